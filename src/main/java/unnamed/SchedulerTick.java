package unnamed;

import android.os.Handler;

/**
 * Counts down each timer and then reposts itself after one second, for as long as the scheduler is
 * running.
 */
public final class SchedulerTick implements Runnable {
    final TimerScheduler scheduler;

    // Counts every timer down once per second; a timer at zero fires and starts over from its count
    @Override
    public void run() {
        for (TimerScheduler.TimerItem item : this.scheduler.getTimers()) {
            if (item.getCurCount() <= 0) {
                item.setCurCount(item.getCount());
                item.getCallback().invoke();
            } else {
                item.setCurCount(item.getCurCount() - 1);
            }
        }

        // Checked after the timers are processed, so stopping still lets this tick finish.
        if (this.scheduler.isRunning()) {
            Handler handler = this.scheduler.getHandler();
            if (handler != null) {
                handler.postDelayed(this, 1000L);
            }
        }

    }

    SchedulerTick(TimerScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
