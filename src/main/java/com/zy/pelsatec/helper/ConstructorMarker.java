package com.zy.pelsatec.helper;

// 仅作为构造函数参数的标记类型
public final class ConstructorMarker {
}
