/*
 * Repeating countdown timers driven by one Handler that ticks once a second. addTimer registers a
 * count and a callback. start creates the Handler on its first call and posts the first tick. Each
 * SchedulerTick counts every timer down and reposts itself while running is true. stop only clears
 * the flag, so a tick that is already queued still runs its timers once more before the chain
 * ends.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TimerScheduler {
    private final ArrayList<TimerScheduler.TimerItem> timers = new ArrayList();
    private boolean running;
    private Handler handler;

    /**
     * The current count starts equal to the count, so a timer with time 3 counts 3→2→1→0 over the
     * first three ticks and fires on the fourth. It then resets and fires every fourth second
     * after that. A time of 0 or less fires on every tick. Returns this so calls can be chained.
     */
    public final TimerScheduler addTimer(int time, Function0<Unit> cb) {
        Intrinsics.checkParameterIsNotNull(cb, "cb");
        TimerItem item = new TimerItem(time, time, cb);
        this.timers.add(item);
        return this;
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    /**
     * The live list is returned, and SchedulerTick mutates the items in it on every tick.
     */
    public final ArrayList<TimerScheduler.TimerItem> getTimers() {
        return this.timers;
    }

    /**
     * The handler is created only on the first call. The Handler constructor binds to the calling
     * thread's looper, so ticks and callbacks run on that thread. A start after stop posts a new
     * tick in place of any still pending, since the last tick stops reposting once stopped.
     */
    public final void start() {
        boolean stopped = !this.running;
        this.running = true;
        if (this.handler == null) {
            this.handler = new Handler();
        }
        if (stopped) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new SchedulerTick(this), 1000L);
            }
        }

    }

    /**
     * Pending ticks are not removed here. The next one runs the timers and then declines to
     * repost.
     */
    public final void stop() {
        this.running = false;
    }

    /**
     * One timer: count is the reload value, and curCount is the number of ticks left before the
     * next firing.
     */
    public static final class TimerItem {
        private final int count;
        private int curCount;
        private final Function0<Unit> callback;

        public final int getCount() {
            return this.count;
        }

        public final int getCurCount() {
            return this.curCount;
        }

        public final void setCurCount(int curCount) {
            this.curCount = curCount;
        }

        public final Function0<Unit> getCallback() {
            return this.callback;
        }

        public TimerItem(int count, int curCount, Function0<Unit> callback) {
            Intrinsics.checkParameterIsNotNull(callback, "cb");
            this.count = count;
            this.curCount = curCount;
            this.callback = callback;
        }

        @Override
        public String toString() {
            return "TimerItem(count=" + this.count + ", curCount=" + this.curCount + ", cb=" + this.callback + ")";
        }

        /**
         * Example: count 3 and curCount 2 give (3·31 + 2)·31 = 2945, plus the callback's hash.
         * curCount changes on each tick, so an item's hash and equality change while it counts
         * down.
         */
        @Override
        public int hashCode() {
            int result = (this.count * 31 + this.curCount) * 31;
            Function0<Unit> callback = this.callback;
            return result + (callback != null ? callback.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TimerScheduler.TimerItem) {
                    TimerScheduler.TimerItem item = (TimerScheduler.TimerItem) other;
                    if (this.count == item.count && this.curCount == item.curCount && Intrinsics.areEqual(this.callback, item.callback)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
