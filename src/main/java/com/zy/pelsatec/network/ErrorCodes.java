/*
 * Holds integer result codes as public static final fields with no methods; javac copies each
 * value into the classes that read it, so a changed code reaches them only after they are
 * recompiled.
 */
package com.zy.pelsatec.network;

/**
 * 结果码常量
 */
public class ErrorCodes {
    public static final int ERROR_A = 100;
    public static final int ERROR_B = 9;
    public static final int ERROR_C = 16;
    public static final int ERROR_D = 20;
    public static final int ERROR_E = 1010;
    public static final int ERROR_F = 1008;
    public static final int ERROR_G = 1006;
    public static final int ERROR_H = 120009;
    public static final int ERROR_I = 2801;

    /**
     * ERROR_J to ERROR_N run 1011 to 1015, right after ERROR_E's 1010.
     */
    public static final int ERROR_J = 1011;
    public static final int ERROR_K = 1012;
    public static final int ERROR_L = 1013;
    public static final int ERROR_M = 1014;
    public static final int ERROR_N = 1015;
    /**
     * ERROR_O to ERROR_X lie in the 120000 range; ERROR_Q at 120210 sits below ERROR_P at 120211.
     */
    public static final int ERROR_O = 120006;
    public static final int ERROR_P = 120211;
    public static final int ERROR_Q = 120210;
    public static final int ERROR_R = 120212;
    public static final int ERROR_S = 120213;
    public static final int ERROR_T = 120214;
    public static final int ERROR_U = 120215;
    public static final int ERROR_V = 120216;
    public static final int ERROR_W = 120217;
    public static final int ERROR_X = 120218;
}
