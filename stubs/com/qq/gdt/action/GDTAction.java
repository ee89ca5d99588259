/* Stand-in for Tencent GDT action reporting (com.qq.gdt.action), which the registry does not serve: only the members this app calls. Reports nothing. */
package com.qq.gdt.action;

public class GDTAction {
    public static void start() {
    }
}
