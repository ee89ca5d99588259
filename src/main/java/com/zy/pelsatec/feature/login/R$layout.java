/*
 * Integer ids of this package's two layout resources.
 */
package com.zy.pelsatec.feature.login;

public final class R$layout {
   public static final int activity_splash = 2131558560;
   public static final int splash_layout_banner = 2131559630;

   private R$layout() {
   }
}
