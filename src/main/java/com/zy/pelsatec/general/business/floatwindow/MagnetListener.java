package com.zy.pelsatec.general.business.floatwindow;

/** Told when a FloatingMagnetView is tapped (a touch that did not move it). */
public interface MagnetListener {
    void onClick(FloatingMagnetView magnetView);
}
