/* Stand-in for the ZOLOZ Toyger face SDK (com.alipay.zoloz), which the registry does not serve: only the members this app calls (the type itself; no face is ever detected here). */
package com.alipay.zoloz.toyger.face;

public class ToygerFaceAttr {
}
