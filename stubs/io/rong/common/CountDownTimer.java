// Stand-in for the RongCloud IM SDK (not served): a local in-memory IM; connect takes the token as the user id, messages stay in this process.
package io.rong.common;

/**
 * Counts down on the main looper through android.os.CountDownTimer.
 */
public abstract class CountDownTimer {
    private final android.os.CountDownTimer timer;

    public CountDownTimer(long millisInFuture, int countDownInterval) {
        timer = new android.os.CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                CountDownTimer.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountDownTimer start() {
        timer.start();
        return this;
    }

    public final synchronized void cancel() {
        timer.cancel();
    }
}
