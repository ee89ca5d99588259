/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.view.particle.animation;

/* How particles move: EXPLOSION throws them outward from the anchor in all directions. */
public class ParticleAnimation {
    public static final Companion Companion = new Companion();
    private static final ParticleAnimation EXPLOSION = new ParticleAnimation(25, 900L, 1.0f);

    /* Number of particles, lifetime, and travel distance as a fraction of the container size. */
    public final int count;
    public final long durationMs;
    public final float reach;

    private ParticleAnimation(int count, long durationMs, float reach) {
        this.count = count;
        this.durationMs = durationMs;
        this.reach = reach;
    }

    public static final class Companion {
        private Companion() {
        }

        public ParticleAnimation getEXPLOSION() {
            return EXPLOSION;
        }
    }
}
