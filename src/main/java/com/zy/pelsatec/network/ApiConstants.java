/*
 * Defines a flat table of int constants, grouped by an uppercase or lowercase letter and a digit
 * suffix, plus two URL strings; there are no methods and no state beyond the constants. Each int
 * is a public static final field set from a literal, so javac treats it as a compile-time constant
 * and copies the number into every class that reads it; a changed value reaches callers only after
 * they are recompiled. Many values repeat under different names, so such names cannot be told
 * apart at run time and cannot both label cases in one switch.
 */
package com.zy.pelsatec.network;

/**
 * 接口相关常量
 */
public class ApiConstants {

    /**
     * VALUE_A to VALUE_O climb by one from 25 to 39, and VALUE_Q to VALUE_Y carry on from 40 to
     * 48. This run continues the 1 to 24 held by VALUE_LC_c to VALUE_LC_z further down: VALUE_LC_z
     * is 24 and VALUE_A is 25.
     */
    public static final int VALUE_A = 25;
    public static final int VALUE_B = 26;
    public static final int VALUE_C = 27;
    public static final int VALUE_D = 28;
    public static final int VALUE_E = 29;
    public static final int VALUE_F = 30;
    public static final int VALUE_G = 31;
    public static final int VALUE_H = 32;
    public static final int VALUE_I = 33;
    public static final int VALUE_J = 34;
    public static final int VALUE_K = 35;
    public static final int VALUE_L = 36;
    public static final int VALUE_M = 37;
    public static final int VALUE_N = 38;
    public static final int VALUE_O = 39;
    /**
     * VALUE_P is 162, far from its neighbours, so the 40 that would follow VALUE_O's 39 belongs to
     * VALUE_Q instead; letter order and numeric order part here.
     */
    public static final int VALUE_P = 162;
    public static final int VALUE_Q = 40;
    public static final int VALUE_R = 41;
    public static final int VALUE_S = 42;
    public static final int VALUE_T = 43;
    public static final int VALUE_U = 44;
    public static final int VALUE_V = 45;
    public static final int VALUE_W = 46;
    public static final int VALUE_X = 47;
    public static final int VALUE_Y = 48;
    /**
     * VALUE_Z is 50, skipping 49. It shares that value with VALUE_P4, VALUE_LC_q7 and VALUE_LC_t2,
     * so a lookup keyed by value cannot tell these four apart.
     */
    public static final int VALUE_Z = 50;

    /**
     * Groups A to J each have eight members with suffixes 0 to 7, while groups K to Z stop at
     * suffix 6, so a walk over suffix 7 must end at J because there is no VALUE_K7. Values inside
     * one group are not ordered; this group reads 76, 138, 57, 114, 30, 212, 417, 118.
     */
    public static final int VALUE_A0 = 76;
    /**
     * VALUE_A1 is 138, the same as VALUE_C7 and VALUE_N3, so all three compare equal.
     */
    public static final int VALUE_A1 = 138;
    public static final int VALUE_A2 = 57;
    public static final int VALUE_A3 = 114;
    /**
     * VALUE_A4 is 30, equal to VALUE_F and VALUE_LC_f7. The suffix-4 column carries on from the
     * lowercase groups: VALUE_LC_z4 is 29, VALUE_A4 is 30, VALUE_B4 is 31.
     */
    public static final int VALUE_A4 = 30;
    public static final int VALUE_A5 = 212;
    public static final int VALUE_A6 = 417;
    public static final int VALUE_A7 = 118;

    /**
     * Together the uppercase and lowercase suffix-0 values use every number from 51 to 102 exactly
     * once: VALUE_a0 to VALUE_LC_y0 hold 51 to 75, VALUE_A0 holds 76, VALUE_LC_z0 holds 77, and
     * VALUE_B0 to VALUE_Z0 hold 78 to 102. That is why VALUE_B0 is 78 rather than 77.
     */
    public static final int VALUE_B0 = 78;
    /**
     * VALUE_B1 is 152 while VALUE_A1 is 138; from here the suffix-1 values rise with the letters
     * up to VALUE_Z1's 189, apart from VALUE_O1.
     */
    public static final int VALUE_B1 = 152;
    public static final int VALUE_B2 = 58;
    /**
     * VALUE_B3 is 115, and so are VALUE_S3 and VALUE_LC_x7, so even inside the suffix-3 column two
     * names share a value.
     */
    public static final int VALUE_B3 = 115;
    public static final int VALUE_B4 = 31;
    /**
     * VALUE_B5 is 211 and VALUE_A5 is 212, the reverse of letter order. After them the suffix-5
     * values rise from VALUE_C5's 214 to VALUE_Z5's 245, and 234 is held by VALUE_X4 rather than
     * by a suffix-5 name.
     */
    public static final int VALUE_B5 = 211;
    /**
     * The suffix-6 values for A to K run one apart from 417 to 427, continuing from VALUE_LC_y6 at
     * 415 and VALUE_LC_z6 at 416.
     */
    public static final int VALUE_B6 = 418;
    public static final int VALUE_B7 = 107;

    public static final int VALUE_C0 = 79;
    public static final int VALUE_C1 = 154;
    public static final int VALUE_C2 = 59;
    public static final int VALUE_C3 = 129;
    public static final int VALUE_C4 = 33;
    public static final int VALUE_C5 = 214;
    public static final int VALUE_C6 = 419;
    public static final int VALUE_C7 = 138;

    public static final int VALUE_D0 = 80;
    public static final int VALUE_D1 = 155;
    public static final int VALUE_D2 = 60;
    public static final int VALUE_D3 = 133;
    public static final int VALUE_D4 = 34;
    public static final int VALUE_D5 = 215;
    public static final int VALUE_D6 = 420;
    public static final int VALUE_D7 = 106;

    public static final int VALUE_E0 = 81;
    public static final int VALUE_E1 = 156;
    public static final int VALUE_E2 = 61;
    public static final int VALUE_E3 = 134;
    public static final int VALUE_E4 = 35;
    public static final int VALUE_E5 = 216;
    public static final int VALUE_E6 = 421;
    public static final int VALUE_E7 = 153;

    public static final int VALUE_F0 = 82;
    public static final int VALUE_F1 = 157;
    public static final int VALUE_F2 = 62;
    public static final int VALUE_F3 = 135;
    public static final int VALUE_F4 = 36;
    public static final int VALUE_F5 = 217;
    public static final int VALUE_F6 = 422;
    public static final int VALUE_F7 = 132;

    public static final int VALUE_G0 = 83;
    public static final int VALUE_G1 = 158;
    public static final int VALUE_G2 = 63;
    public static final int VALUE_G3 = 136;
    public static final int VALUE_G4 = 37;
    public static final int VALUE_G5 = 219;
    public static final int VALUE_G6 = 423;
    public static final int VALUE_G7 = 147;

    public static final int VALUE_H0 = 84;
    public static final int VALUE_H1 = 159;
    public static final int VALUE_H2 = 64;
    public static final int VALUE_H3 = 137;
    public static final int VALUE_H4 = 38;
    public static final int VALUE_H5 = 220;
    public static final int VALUE_H6 = 424;
    public static final int VALUE_H7 = 123;

    public static final int VALUE_I0 = 85;
    public static final int VALUE_I1 = 161;
    public static final int VALUE_I2 = 65;
    /**
     * VALUE_I3 to VALUE_L3 hold 270, 273, 274 and 284, far above the 128 to 140 held by the other
     * suffix-3 names from C to P. Code must not assume this column grows with the letter.
     */
    public static final int VALUE_I3 = 270;
    public static final int VALUE_I4 = 39;
    public static final int VALUE_I5 = 221;
    public static final int VALUE_I6 = 425;
    public static final int VALUE_I7 = 130;

    public static final int VALUE_J0 = 86;
    public static final int VALUE_J1 = 163;
    public static final int VALUE_J2 = 66;
    public static final int VALUE_J3 = 273;
    public static final int VALUE_J4 = 40;
    public static final int VALUE_J5 = 222;
    public static final int VALUE_J6 = 426;
    /**
     * VALUE_J7 is 55, well below the 106 to 153 of the other uppercase suffix-7 values, and it
     * equals VALUE_T4, VALUE_LC_e0 and VALUE_LC_y2.
     */
    public static final int VALUE_J7 = 55;

    public static final int VALUE_K0 = 87;
    public static final int VALUE_K1 = 164;
    public static final int VALUE_K2 = 67;
    public static final int VALUE_K3 = 274;
    public static final int VALUE_K4 = 41;
    public static final int VALUE_K5 = 227;
    public static final int VALUE_K6 = 427;

    public static final int VALUE_L0 = 88;
    public static final int VALUE_L1 = 165;
    public static final int VALUE_L2 = 68;
    public static final int VALUE_L3 = 284;
    public static final int VALUE_L4 = 42;
    public static final int VALUE_L5 = 228;
    /**
     * From VALUE_L6 the suffix-6 values drop to small numbers. VALUE_L6 is 1 and VALUE_M6 is 2,
     * the same as VALUE_LC_c and VALUE_LC_d, VALUE_LC_b4 and VALUE_LC_c4, and VALUE_LC_e2 and
     * VALUE_LC_f2.
     */
    public static final int VALUE_L6 = 1;

    public static final int VALUE_M0 = 89;
    public static final int VALUE_M1 = 168;
    public static final int VALUE_M2 = 69;
    public static final int VALUE_M3 = 128;
    public static final int VALUE_M4 = 43;
    public static final int VALUE_M5 = 229;
    public static final int VALUE_M6 = 2;

    public static final int VALUE_N0 = 90;
    public static final int VALUE_N1 = 169;
    public static final int VALUE_N2 = 70;
    public static final int VALUE_N3 = 138;
    public static final int VALUE_N4 = 46;
    public static final int VALUE_N5 = 230;
    public static final int VALUE_N6 = 20;

    public static final int VALUE_O0 = 91;
    /**
     * VALUE_O1 is 0, as is VALUE_LC_d2. In Java an int field or array slot that was never assigned
     * also reads 0, so such an unset value compares equal to both names.
     */
    public static final int VALUE_O1 = 0;
    public static final int VALUE_O2 = 71;
    public static final int VALUE_O3 = 139;
    public static final int VALUE_O4 = 47;
    public static final int VALUE_O5 = 231;
    public static final int VALUE_O6 = 21;

    public static final int VALUE_P0 = 92;
    public static final int VALUE_P1 = 170;
    public static final int VALUE_P2 = 72;
    public static final int VALUE_P3 = 140;
    public static final int VALUE_P4 = 50;
    public static final int VALUE_P5 = 232;
    /**
     * VALUE_P6 is 91, equal to VALUE_O0 and VALUE_LC_h3.
     */
    public static final int VALUE_P6 = 91;

    public static final int VALUE_Q0 = 93;
    public static final int VALUE_Q1 = 173;
    public static final int VALUE_Q2 = 73;
    public static final int VALUE_Q3 = 108;
    public static final int VALUE_Q4 = 51;
    public static final int VALUE_Q5 = 233;
    public static final int VALUE_Q6 = 131;

    public static final int VALUE_R0 = 94;
    public static final int VALUE_R1 = 175;
    public static final int VALUE_R2 = 74;
    public static final int VALUE_R3 = 109;
    public static final int VALUE_R4 = 52;
    public static final int VALUE_R5 = 235;
    /**
     * VALUE_R6 to VALUE_Y6 count up by one from 6 to 13, matching VALUE_LC_h to VALUE_LC_o in the
     * same order; VALUE_Z6 is 15, skipping 14.
     */
    public static final int VALUE_R6 = 6;

    public static final int VALUE_S0 = 95;
    public static final int VALUE_S1 = 176;
    public static final int VALUE_S2 = 75;
    public static final int VALUE_S3 = 115;
    public static final int VALUE_S4 = 53;
    public static final int VALUE_S5 = 236;
    public static final int VALUE_S6 = 7;

    public static final int VALUE_T0 = 96;
    public static final int VALUE_T1 = 178;
    public static final int VALUE_T2 = 76;
    public static final int VALUE_T3 = 117;
    public static final int VALUE_T4 = 55;
    public static final int VALUE_T5 = 237;
    public static final int VALUE_T6 = 8;

    public static final int VALUE_U0 = 97;
    public static final int VALUE_U1 = 179;
    public static final int VALUE_U2 = 77;
    public static final int VALUE_U3 = 118;
    public static final int VALUE_U4 = 56;
    public static final int VALUE_U5 = 238;
    public static final int VALUE_U6 = 9;

    public static final int VALUE_V0 = 98;
    public static final int VALUE_V1 = 182;
    public static final int VALUE_V2 = 79;
    public static final int VALUE_V3 = 120;
    public static final int VALUE_V4 = 57;
    public static final int VALUE_V5 = 239;
    public static final int VALUE_V6 = 10;

    public static final int VALUE_W0 = 99;
    public static final int VALUE_W1 = 185;
    public static final int VALUE_W2 = 80;
    public static final int VALUE_W3 = 119;
    public static final int VALUE_W4 = 58;
    public static final int VALUE_W5 = 240;
    public static final int VALUE_W6 = 11;

    public static final int VALUE_X0 = 100;
    public static final int VALUE_X1 = 186;
    public static final int VALUE_X2 = 81;
    public static final int VALUE_X3 = 122;
    /**
     * VALUE_X4 is 234 while VALUE_W4 and VALUE_Y4 are 58 and 59, so the suffix-4 column jumps
     * here; 234 falls between VALUE_Q5's 233 and VALUE_R5's 235.
     */
    public static final int VALUE_X4 = 234;
    public static final int VALUE_X5 = 241;
    public static final int VALUE_X6 = 12;

    public static final int VALUE_Y0 = 101;
    public static final int VALUE_Y1 = 187;
    public static final int VALUE_Y2 = 82;
    public static final int VALUE_Y3 = 123;
    public static final int VALUE_Y4 = 59;
    public static final int VALUE_Y5 = 243;
    public static final int VALUE_Y6 = 13;

    public static final int VALUE_Z0 = 102;
    public static final int VALUE_Z1 = 189;
    public static final int VALUE_Z2 = 83;
    public static final int VALUE_Z3 = 124;
    public static final int VALUE_Z4 = 64;
    public static final int VALUE_Z5 = 245;
    public static final int VALUE_Z6 = 15;

    /**
     * The first lowercase group is named VALUE_a0 to VALUE_a7 with no LC_ part, while the groups
     * for b to z all carry LC_, so code that builds these names from a letter must treat a on its
     * own. VALUE_a4 is 127, whereas VALUE_LC_b4 to VALUE_LC_z4 stay between 1 and 29.
     */
    public static final int VALUE_a0 = 51;
    public static final int VALUE_a1 = 103;
    public static final int VALUE_a2 = 195;
    public static final int VALUE_a3 = 84;
    public static final int VALUE_a4 = 127;
    public static final int VALUE_a5 = 65;
    public static final int VALUE_a6 = 252;
    /**
     * VALUE_a7 is 19 and VALUE_LC_b7 is 18, the reverse of letter order; the lowercase suffix-7
     * values rise from VALUE_LC_c7's 23 to VALUE_LC_s7's 54 and then jump to 110 and above.
     */
    public static final int VALUE_a7 = 19;

    public static final int VALUE_LC_b0 = 52;
    public static final int VALUE_LC_b1 = 104;
    public static final int VALUE_LC_b2 = 207;
    public static final int VALUE_LC_b3 = 85;
    public static final int VALUE_LC_b4 = 1;
    public static final int VALUE_LC_b5 = 66;
    public static final int VALUE_LC_b6 = 254;
    public static final int VALUE_LC_b7 = 18;

    public static final int VALUE_LC_c0 = 53;
    public static final int VALUE_LC_c1 = 109;
    public static final int VALUE_LC_c2 = 212;
    public static final int VALUE_LC_c3 = 86;
    public static final int VALUE_LC_c4 = 2;
    public static final int VALUE_LC_c5 = 67;
    public static final int VALUE_LC_c6 = 257;
    public static final int VALUE_LC_c7 = 23;

    public static final int VALUE_LC_d0 = 54;
    public static final int VALUE_LC_d1 = 112;
    /**
     * VALUE_LC_d2 to VALUE_LC_h2 are 0 to 4, while the suffix-2 values of a, b and c are 195, 207
     * and 212; 207 is also VALUE_LC_w5 and 212 is also VALUE_A5.
     */
    public static final int VALUE_LC_d2 = 0;
    public static final int VALUE_LC_d3 = 87;
    public static final int VALUE_LC_d4 = 3;
    public static final int VALUE_LC_d5 = 68;
    public static final int VALUE_LC_d6 = 258;
    public static final int VALUE_LC_d7 = 25;

    public static final int VALUE_LC_e0 = 55;
    public static final int VALUE_LC_e1 = 113;
    public static final int VALUE_LC_e2 = 1;
    public static final int VALUE_LC_e3 = 88;
    public static final int VALUE_LC_e4 = 4;
    public static final int VALUE_LC_e5 = 69;
    public static final int VALUE_LC_e6 = 259;
    public static final int VALUE_LC_e7 = 29;

    public static final int VALUE_LC_f0 = 56;
    public static final int VALUE_LC_f1 = 114;
    public static final int VALUE_LC_f2 = 2;
    public static final int VALUE_LC_f3 = 89;
    public static final int VALUE_LC_f4 = 5;
    public static final int VALUE_LC_f5 = 70;
    public static final int VALUE_LC_f6 = 260;
    public static final int VALUE_LC_f7 = 30;

    public static final int VALUE_LC_g0 = 57;
    public static final int VALUE_LC_g1 = 117;
    public static final int VALUE_LC_g2 = 3;
    public static final int VALUE_LC_g3 = 90;
    public static final int VALUE_LC_g4 = 6;
    public static final int VALUE_LC_g5 = 71;
    public static final int VALUE_LC_g6 = 262;
    public static final int VALUE_LC_g7 = 32;

    public static final int VALUE_LC_h0 = 58;
    public static final int VALUE_LC_h1 = 118;
    public static final int VALUE_LC_h2 = 4;
    public static final int VALUE_LC_h3 = 91;
    public static final int VALUE_LC_h4 = 7;
    public static final int VALUE_LC_h5 = 72;
    public static final int VALUE_LC_h6 = 263;
    public static final int VALUE_LC_h7 = 33;

    public static final int VALUE_LC_i0 = 59;
    public static final int VALUE_LC_i1 = 119;
    public static final int VALUE_LC_i2 = 10;
    public static final int VALUE_LC_i3 = 92;
    public static final int VALUE_LC_i4 = 8;
    public static final int VALUE_LC_i5 = 73;
    public static final int VALUE_LC_i6 = 265;
    public static final int VALUE_LC_i7 = 36;

    public static final int VALUE_LC_j0 = 60;
    public static final int VALUE_LC_j1 = 123;
    public static final int VALUE_LC_j2 = 11;
    public static final int VALUE_LC_j3 = 93;
    public static final int VALUE_LC_j4 = 9;
    public static final int VALUE_LC_j5 = 74;
    public static final int VALUE_LC_j6 = 266;
    public static final int VALUE_LC_j7 = 37;

    public static final int VALUE_LC_k0 = 61;
    public static final int VALUE_LC_k1 = 120;
    public static final int VALUE_LC_k2 = 12;
    public static final int VALUE_LC_k3 = 94;
    public static final int VALUE_LC_k4 = 10;
    public static final int VALUE_LC_k5 = 75;
    public static final int VALUE_LC_k6 = 267;
    public static final int VALUE_LC_k7 = 38;

    public static final int VALUE_LC_l0 = 62;
    public static final int VALUE_LC_l1 = 121;
    public static final int VALUE_LC_l2 = 13;
    public static final int VALUE_LC_l3 = 95;
    public static final int VALUE_LC_l4 = 12;
    public static final int VALUE_LC_l5 = 76;
    public static final int VALUE_LC_l6 = 268;
    public static final int VALUE_LC_l7 = 40;

    public static final int VALUE_LC_m0 = 63;
    public static final int VALUE_LC_m1 = 122;
    public static final int VALUE_LC_m2 = 14;
    public static final int VALUE_LC_m3 = 97;
    public static final int VALUE_LC_m4 = 13;
    public static final int VALUE_LC_m5 = 77;
    public static final int VALUE_LC_m6 = 269;
    public static final int VALUE_LC_m7 = 44;

    public static final int VALUE_LC_n0 = 64;
    public static final int VALUE_LC_n1 = 124;
    public static final int VALUE_LC_n2 = 16;
    public static final int VALUE_LC_n3 = 98;
    public static final int VALUE_LC_n4 = 16;
    public static final int VALUE_LC_n5 = 78;
    public static final int VALUE_LC_n6 = 264;
    public static final int VALUE_LC_n7 = 47;

    public static final int VALUE_LC_o0 = 65;
    public static final int VALUE_LC_o1 = 125;
    public static final int VALUE_LC_o2 = 20;
    public static final int VALUE_LC_o3 = 99;
    public static final int VALUE_LC_o4 = 17;
    public static final int VALUE_LC_o5 = 79;
    public static final int VALUE_LC_o6 = 271;
    public static final int VALUE_LC_o7 = 48;

    public static final int VALUE_LC_p0 = 66;
    public static final int VALUE_LC_p1 = 126;
    public static final int VALUE_LC_p2 = 21;
    public static final int VALUE_LC_p3 = 103;
    public static final int VALUE_LC_p4 = 18;
    /**
     * VALUE_LC_p5 is 200, a jump from VALUE_LC_o5's 79. The lowercase suffix-5 values before it
     * run 65 to 79 from a to o, and from p to z they run 200 to 210.
     */
    public static final int VALUE_LC_p5 = 200;
    public static final int VALUE_LC_p6 = 272;
    public static final int VALUE_LC_p7 = 49;

    public static final int VALUE_LC_q0 = 67;
    public static final int VALUE_LC_q1 = 127;
    public static final int VALUE_LC_q2 = 22;
    public static final int VALUE_LC_q3 = 116;
    public static final int VALUE_LC_q4 = 19;
    public static final int VALUE_LC_q5 = 201;
    public static final int VALUE_LC_q6 = 276;
    public static final int VALUE_LC_q7 = 50;

    public static final int VALUE_LC_r0 = 68;
    public static final int VALUE_LC_r1 = 128;
    public static final int VALUE_LC_r2 = 23;
    public static final int VALUE_LC_r3 = 101;
    public static final int VALUE_LC_r4 = 20;
    public static final int VALUE_LC_r5 = 202;
    public static final int VALUE_LC_r6 = 277;
    public static final int VALUE_LC_r7 = 53;

    public static final int VALUE_LC_s0 = 69;
    public static final int VALUE_LC_s1 = 129;
    public static final int VALUE_LC_s2 = 24;
    public static final int VALUE_LC_s3 = 102;
    public static final int VALUE_LC_s4 = 22;
    public static final int VALUE_LC_s5 = 203;
    public static final int VALUE_LC_s6 = 278;
    public static final int VALUE_LC_s7 = 54;

    public static final int VALUE_LC_t0 = 70;
    /**
     * VALUE_LC_t1, VALUE_LC_u1 and VALUE_LC_v1 are 132, 131 and 130, falling while the letters
     * rise, so these suffix-1 values are not sorted by letter.
     */
    public static final int VALUE_LC_t1 = 132;
    /**
     * From VALUE_LC_t2 the suffix-2 values run 50 to 56 through VALUE_LC_z2, and VALUE_A2 carries
     * on at 57.
     */
    public static final int VALUE_LC_t2 = 50;
    public static final int VALUE_LC_t3 = 105;
    public static final int VALUE_LC_t4 = 23;
    public static final int VALUE_LC_t5 = 204;
    public static final int VALUE_LC_t6 = 279;
    public static final int VALUE_LC_t7 = 110;

    public static final int VALUE_LC_u0 = 71;
    public static final int VALUE_LC_u1 = 131;
    public static final int VALUE_LC_u2 = 51;
    public static final int VALUE_LC_u3 = 106;
    public static final int VALUE_LC_u4 = 24;
    public static final int VALUE_LC_u5 = 205;
    public static final int VALUE_LC_u6 = 280;
    public static final int VALUE_LC_u7 = 112;

    public static final int VALUE_LC_v0 = 72;
    public static final int VALUE_LC_v1 = 130;
    public static final int VALUE_LC_v2 = 52;
    public static final int VALUE_LC_v3 = 108;
    public static final int VALUE_LC_v4 = 25;
    public static final int VALUE_LC_v5 = 206;
    public static final int VALUE_LC_v6 = 281;
    public static final int VALUE_LC_v7 = 111;

    public static final int VALUE_LC_w0 = 73;
    public static final int VALUE_LC_w1 = 133;
    public static final int VALUE_LC_w2 = 53;
    public static final int VALUE_LC_w3 = 110;
    public static final int VALUE_LC_w4 = 26;
    public static final int VALUE_LC_w5 = 207;
    public static final int VALUE_LC_w6 = 282;
    public static final int VALUE_LC_w7 = 148;

    public static final int VALUE_LC_x0 = 74;
    public static final int VALUE_LC_x1 = 134;
    public static final int VALUE_LC_x2 = 54;
    public static final int VALUE_LC_x3 = 112;
    public static final int VALUE_LC_x4 = 27;
    public static final int VALUE_LC_x5 = 208;
    public static final int VALUE_LC_x6 = 283;
    public static final int VALUE_LC_x7 = 115;

    public static final int VALUE_LC_y0 = 75;
    public static final int VALUE_LC_y1 = 135;
    public static final int VALUE_LC_y2 = 55;
    public static final int VALUE_LC_y3 = 111;
    public static final int VALUE_LC_y4 = 28;
    public static final int VALUE_LC_y5 = 209;
    /**
     * VALUE_LC_y6 is 415, a jump from VALUE_LC_x6's 283. Together with VALUE_LC_z6 it leads
     * straight into the 417 of VALUE_A6.
     */
    public static final int VALUE_LC_y6 = 415;
    public static final int VALUE_LC_y7 = 133;

    public static final int VALUE_LC_z0 = 77;
    public static final int VALUE_LC_z1 = 137;
    public static final int VALUE_LC_z2 = 56;
    public static final int VALUE_LC_z3 = 113;
    public static final int VALUE_LC_z4 = 29;
    public static final int VALUE_LC_z5 = 210;
    public static final int VALUE_LC_z6 = 416;
    public static final int VALUE_LC_z7 = 119;

    /**
     * VALUE_LC_c to VALUE_LC_z hold 1 to 24, each equal to its letter's place in the alphabet
     * minus two: c is the third letter and holds 1, z is the twenty-sixth and holds 24. There is
     * no VALUE_LC_a or VALUE_LC_b.
     */
    public static final int VALUE_LC_c = 1;
    public static final int VALUE_LC_d = 2;
    public static final int VALUE_LC_e = 3;
    public static final int VALUE_LC_f = 4;
    public static final int VALUE_LC_g = 5;
    public static final int VALUE_LC_h = 6;
    public static final int VALUE_LC_i = 7;
    public static final int VALUE_LC_j = 8;
    public static final int VALUE_LC_k = 9;
    public static final int VALUE_LC_l = 10;
    public static final int VALUE_LC_m = 11;
    public static final int VALUE_LC_n = 12;
    public static final int VALUE_LC_o = 13;
    public static final int VALUE_LC_p = 14;
    public static final int VALUE_LC_q = 15;
    public static final int VALUE_LC_r = 16;
    public static final int VALUE_LC_s = 17;
    public static final int VALUE_LC_t = 18;
    public static final int VALUE_LC_u = 19;
    public static final int VALUE_LC_v = 20;
    public static final int VALUE_LC_w = 21;
    public static final int VALUE_LC_x = 22;
    public static final int VALUE_LC_y = 23;
    /**
     * VALUE_LC_z is 24, the same as VALUE_LC_s2 and VALUE_LC_u4.
     */
    public static final int VALUE_LC_z = 24;

    /**
     * IP定位API接口
     */
    public static final String MAP_IP_LOCATION_URL = "https://apis.map.qq.com/ws/location/v1/ip?key=YOUR_MAP_API_KEY";

    /**
     * 图像检测
     */
    public static final String IMAGE_CHECK_URL = "http://as.dun.163.com/v5/image/base64Check";
}
