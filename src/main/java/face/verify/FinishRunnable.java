/*
 * Ends the verification screen with success. It dismisses the owner activity's dialog e if one
 * exists, sets RESULT_OK and finishes the activity. It then reports OK to the callback registered
 * under the intent's verify id.
 */
package face.verify;

import android.app.Activity;
import android.app.Dialog;

/**
 * 验证成功后finish
 */
public final class FinishRunnable
        implements Runnable
{
    public final ChatPresenter owner;

    public FinishRunnable(ChatPresenter owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        Dialog dialog = this.owner.activity.e;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.owner.activity.setResult(Activity.RESULT_OK);
        this.owner.activity.finish();
        VerifyResultDispatcher.dispatchResult(this.owner.activity.getIntent(), Activity.RESULT_OK);
    }
}
