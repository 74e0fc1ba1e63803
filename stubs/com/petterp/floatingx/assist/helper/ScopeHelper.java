// Stand-in for com.petterp.floatingx.assist.helper.ScopeHelper: settings for a floating view shown inside one FrameLayout, draggable and clickable.
package com.petterp.floatingx.assist.helper;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxGravity;

public class ScopeHelper {
    private final Builder builder;

    private ScopeHelper(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The floating view for this container; show() adds it. */
    public Control toControl(FrameLayout container) {
        return new Control(builder, container);
    }

    public static class Builder {
        private FxGravity gravity = FxGravity.RIGHT_OR_TOP;
        private float assistTop;
        private float assistBottom;
        private float assistLeft;
        private float assistRight;
        private float rightBorderMargin;
        private int layoutId;
        private boolean enableTouch = true;
        private View.OnClickListener clickListener;

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Extra margins from the container's top, bottom, left and right edges. */
        public Builder setEnableAssistDirection(float top, float bottom, float left, float right) {
            assistTop = top;
            assistBottom = bottom;
            assistLeft = left;
            assistRight = right;
            return this;
        }

        public Builder setRightBorderMargin(float rightBorderMargin) {
            this.rightBorderMargin = rightBorderMargin;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** Whether the view can be dragged. */
        public Builder setEnableTouch(boolean enableTouch) {
            this.enableTouch = enableTouch;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public ScopeHelper build() {
            return new ScopeHelper(this);
        }
    }

    public static class Control {
        private final Builder builder;
        private final FrameLayout container;
        private View view;

        Control(Builder builder, FrameLayout container) {
            this.builder = builder;
            this.container = container;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            if (view == null) {
                view = LayoutInflater.from(container.getContext()).inflate(builder.layoutId, container, false);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, builder.gravity.gravity);
                params.setMargins((int) builder.assistLeft, (int) builder.assistTop,
                        (int) (builder.assistRight + builder.rightBorderMargin), (int) builder.assistBottom);
                view.setOnClickListener(builder.clickListener);
                view.setOnTouchListener(new DragListener());
                container.addView(view, params);
            }
            view.setVisibility(View.VISIBLE);
        }

        /** Moves the view with the finger inside the container; a touch that does not move is a click. */
        private class DragListener implements View.OnTouchListener {
            private float downX;
            private float downY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!builder.enableTouch) {
                    return false;
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (moved || Math.hypot(dx, dy) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                            moved = true;
                            v.setTranslationX(clamp(v.getTranslationX() + dx, -v.getLeft(), container.getWidth() - v.getRight()));
                            v.setTranslationY(clamp(v.getTranslationY() + dy, -v.getTop(), container.getHeight() - v.getBottom()));
                            downX = event.getRawX();
                            downY = event.getRawY();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            v.performClick();
                        }
                        return true;
                }
                return false;
            }

            private float clamp(float value, float min, float max) {
                return Math.max(min, Math.min(max, value));
            }
        }
    }
}
