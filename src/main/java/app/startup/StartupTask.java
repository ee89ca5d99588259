/*
 * Contract for a named startup task: its dependency names, thread, privacy-consent and enable
 * flags, init step and completion state.
 */
package app.startup;

import android.app.Application;

import java.util.List;

public interface StartupTask extends TaskLifecycle {

    String getName();

    List<String> getDependsTaskList();

    boolean isRunOnMainThread();

    boolean isNeedPrivateAgree();

    boolean isEnabled();

    boolean isNeedInit();

    void init(Application application);

    boolean isFinished();

}
