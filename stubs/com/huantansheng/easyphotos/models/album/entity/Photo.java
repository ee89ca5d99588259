/*
 * Stand-in for EasyPhotos' picked-photo model (com.huantansheng.easyphotos.models.album.entity.Photo,
 * library com.github.HuanTanSheng:EasyPhotos, which Maven Central does not serve). Only what the
 * code in the build uses: com.zy.gamlib.web.WebBridge names the type and touches no member.
 */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
}
