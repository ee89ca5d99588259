package com.zy.pelsatec.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字计算工具类
 */
public class NumberUtils2 {
    /**
     * 数字运算
     * @param v1
     * @param v2
     * @param scale 保留位数
     * @param operation 计算类型:0,加; 1,乘; 2,除; 3,减;
     */
    public static Double calculate(Double v1, Double v2, int scale, int operation, RoundingMode roundingMode){
        // Going through String.valueOf keeps the shortest decimal form, so 0.1 stays 0.1 instead
        // of its binary expansion. Null arguments throw.
        BigDecimal num1 = new BigDecimal(String.valueOf(v1));
        BigDecimal num2 = new BigDecimal(String.valueOf(v2));
        BigDecimal result = null;
        // An operation outside 0 to 3 leaves the result null.
        switch (operation){
            case 0:// 加
                result=num1.add(num2);
                break;
            case 1:// 乘
                result=num1.multiply(num2);
                break;
            case 2:// 除
                // An exact quotient is tried first; a non-terminating one such as 1/3 uses the
                // requested scale and rounding mode, or 2 places with HALF_DOWN (0.33) when not given.
                try {
                    result=num1.divide(num2);//divide这个方法，如果出现除不尽的情况，他会抛出异常，所以需要进行判断除不尽时，抛出异常的处理
                }catch (ArithmeticException e){
                    result=num1.divide(num2, scale != -1 ? scale : 2, roundingMode != null ? roundingMode : RoundingMode.HALF_DOWN);
                }
                break;
            case 3:// 相减
                result=num1.subtract(num2);
                break;
        }
        // A scale of -1 keeps the result as computed. Without a rounding mode, setScale throws if
        // digits would be lost.
        if (roundingMode == null){
            if (scale !=-1){
                result = result.setScale(scale);
            }
        }else {
            if (scale !=-1){
                result = result.setScale(scale, roundingMode);
            }
        }
        return result.doubleValue();
    }

    public static Double add(Double v1, Double v2) {
        return calculate(v1, v2, -1, 0, null);
    }

    public static Double divide(Double v1, Double v2, int scale, RoundingMode roundingMode) {
        return calculate(v1, v2, scale, 2, roundingMode);
    }

    /** Parses value as a float; null, blank or unparsable text gives fallback. */
    public static float parseFloatSafe(Object value, float fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
