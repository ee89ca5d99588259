package com.zy.pelsatec.network.model.responseBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The ParameterizedType that BaseResponse.getResponseBean hands to Gson: a raw class with its type
 * arguments and no owner type. Written for the tree, which calls it but lacks it; only what
 * BaseResponse uses.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
        this.raw = raw;
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
