package com.prinerix.ailover.run;

import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a fresh install starts, under Robolectric (its host here): boots a Robolectric sandbox through
 * RobolectricTestRunner, whose single "test" (LaunchApp) starts the stand-in backend, launches the manifest's
 * launcher activity and prints the screen that shows.
 * Run: mvn -q test-compile exec:java
 */
public final class RunApp {
    public static void main(String[] args) throws Exception {
        RunNotifier notifier = new RunNotifier();
        final boolean[] failed = {false};
        notifier.addListener(new RunListener() {
            @Override public void testFailure(Failure failure) {
                failed[0] = true;
                System.err.println("[run-app] failed: " + failure.getTrace());
            }
        });
        new RobolectricTestRunner(LaunchApp.class).run(notifier);
        System.out.println(failed[0] ? "[run-app] FAILED" : "[run-app] done");
        // Robolectric leaves non-daemon threads behind: without exit, exec:java waits for them forever
        System.exit(failed[0] ? 1 : 0);
    }
}
