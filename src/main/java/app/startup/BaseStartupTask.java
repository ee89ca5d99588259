/*
 * Base startup task that tracks a finished flag and gates start-up on its dependencies with a
 * latch. The latch is sized once in the constructor from getDependsTaskList. awaitDependencies
 * blocks until countDownDependency has been called once per dependency. The defaults give no
 * dependencies, a background thread, privacy consent required, enabled and needing init.
 * Subclasses supply init.
 */
package app.startup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseStartupTask implements StartupTask {

    public AtomicBoolean finished = new AtomicBoolean(false);

    public final String name;

    public CountDownLatch latch;

    public BaseStartupTask(String name){
        this.name = name;
        // getDependsTaskList runs here, before subclass fields are set, so an override must not
        // rely on them; later changes to the list do not resize the latch. Example: two
        // dependencies give a count of 2.
        this.latch = new CountDownLatch(this.getDependsTaskList().size());
    }

    public void awaitDependencies() throws InterruptedException {
        // With no dependencies the latch count is zero and waiting is skipped; otherwise this
        // blocks until the count reaches zero or the thread is interrupted.
        if (!this.getDependsTaskList().isEmpty()) {
            latch.await();
        }
    }

    public void countDownDependency(){
        if (!getDependsTaskList().isEmpty()) {
            // Extra calls once the count is zero have no effect.
            latch.countDown();
        }
    }

    @Override
    public String toString() {
        return name + "(" +
                "enable=" + isEnabled() +
                ", runOnMainThread=" + isRunOnMainThread() +
                ", needPrivateAgree=" + isNeedPrivateAgree() +
                ", dependsTaskList=" + this.getDependsTaskList() +
                ')';
    }

    @Override
    public void onStart() {
        // onStart clears the flag and onFinish sets it, so isFinished is true only after onFinish.
        this.finished.set(false);
    }

    @Override
    public void run() {}

    @Override
    public void onFinish() {
        this.finished.set(true);
    }

    @Override
    public boolean isFinished() {
        return this.finished.get();
    }

    @Override
    public List<String> getDependsTaskList(){
        return Collections.emptyList();
    }

    @Override
    public boolean isRunOnMainThread(){
        return false;
    }

    @Override
    public boolean isNeedPrivateAgree(){
        return true;
    }

    @Override
    public boolean isEnabled(){
        return true;
    }

    @Override
    public boolean isNeedInit(){
        return true;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
