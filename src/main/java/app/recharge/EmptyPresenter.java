/*
 * A BasePresenter subclass that adds nothing of its own and accepts any Object as its view.
 */
package app.recharge;

import com.zy.gamlib.base.BasePresenter;

public class EmptyPresenter extends BasePresenter<Object> {
}
