/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.view.particle.particle.configuration;

/* Spin of each particle: speed in degrees per second and direction. */
public class Rotation {
    public final int speed;
    public final RotationDirection direction;

    public Rotation(int speed, RotationDirection direction) {
        this.speed = speed;
        this.direction = direction;
    }
}
