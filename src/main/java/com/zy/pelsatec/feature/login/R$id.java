/*
 * Integer resource ids for the views in this package's layouts, referenced by name so code never
 * writes the raw values.
 */
package com.zy.pelsatec.feature.login;

public final class R$id {
   public static final int countdownContainer = 2131362547;
   public static final int countdownTv = 2131362549;
   public static final int illustrationContainer = 2131363272;
   public static final int illustrationTitle = 2131363273;
   public static final int logoIv = 2131364296;
   public static final int splashAdv = 2131365502;
   public static final int splashImageContainer = 2131365503;
   public static final int splashTopIv = 2131365504;
   public static final int viewStub = 2131366868;

   /**
    * Private so the constant holder is never instantiated.
    */
   private R$id() {
   }
}
