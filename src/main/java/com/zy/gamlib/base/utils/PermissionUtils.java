package com.zy.gamlib.base.utils;

/**
 * The runtime-permission helpers under the name some dialogs use; the permission groups,
 * callbacks and request methods are those of {@link PermissionUtils2}.
 */
public class PermissionUtils extends PermissionUtils2 {
}
