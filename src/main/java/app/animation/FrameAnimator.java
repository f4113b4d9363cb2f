/*
 * Steps a frame counter for a composition on Choreographer vsync callbacks. Each doFrame turns
 * elapsed nanoseconds into frames from the composition's frame rate and the absolute speed, then
 * moves the frame forward or back within the min/max window and notifies listeners. The sign of
 * speed sets the direction, so reverse repeat mode bounces by negating the speed at each bound.
 * Set a composition before playing: without one, doFrame returns early and the frame getters
 * return 0.
 */
package app.animation;

import android.view.Choreographer;

import app.composition.Composition;

public class FrameAnimator extends SizeFormatter implements Choreographer.FrameCallback {
  private Composition composition;
  private float frame = 0f;
  private float speed = 1f;
  private long lastFrameTime = 0;
  private int repeatCount = 0;
  public boolean running = false;
  private boolean reversing = false;

  /**
   * -Integer.MAX_VALUE means unset; the composition's start frame is used instead.
   */
  private float minFrame = -Integer.MAX_VALUE;
  /**
   * Integer.MAX_VALUE means unset; the composition's end frame is used instead.
   */
  private float maxFrame = Integer.MAX_VALUE;

  @Override
  public void doFrame(long frameTimeNanos) {
    // Reposts itself before the early return, so the vsync loop continues while running is true
    // and stops on its own once running is false.
    updateFrameCallback();
    if (composition == null || !isRunning()) {
      return;
    }
    long currentTime = 0L;
    // Right after play, resume or setFrame, lastFrameTime is 0, so the first tick counts zero
    // elapsed time instead of the whole timestamp.
    if (lastFrameTime != 0) {
      currentTime = frameTimeNanos - lastFrameTime;
    }
    float x = getFrameDuration();
    // At 60 fps and speed 1 a frame lasts 1e9/60 ≈ 16,666,667 ns, so a 33,333,334 ns gap moves 2
    // frames; at speed 2 it moves 4.
    float frameDuration = currentTime / x;
    if (isReversing()) {
      frameDuration = -frameDuration;
    }
    frame += frameDuration;

    boolean ended = !ImageLoadOptions.isInRange(frame, getMinFrame(), getMaxFrame());
    frame = ImageLoadOptions.clamp(frame, getMinFrame(), getMaxFrame());

    lastFrameTime = frameTimeNanos;
    notifyUpdate();

    if (ended) {
      // With a repeat count of 2, the first two end hits repeat and raise repeatCount to 1 and
      // then 2, and the third hit finishes, giving three passes in total.
      if (getRepeatCount() != INFINITE && repeatCount >= getRepeatCount()) {
        frame = speed < 0 ? getMinFrame() : getMaxFrame();
        endAnimation();
        notifyEnd(isReversing());
      } else {
        notifyRepeat();
        repeatCount++;
        if (getRepeatMode() == REVERSE) {
          reversing = !reversing;
          reverseSpeed();
        } else {
          frame = isReversing() ? getMaxFrame() : getMinFrame();
        }
        lastFrameTime = frameTimeNanos;
      }
    }

    validateFrame();
  }

  @Override
  public float getAnimatedFraction() {
    if (composition == null) {
      return 0f;
    }
    if (isReversing()) {
      // Measured from the bound where playback started, so reverse playback also runs from 0 to 1:
      // with min 0, max 100 and frame 25 while reversing, the result is 0.75.
      return (getMaxFrame() - frame) / (getMaxFrame() - getMinFrame());
    } else {
      return (frame - getMinFrame()) / (getMaxFrame() - getMinFrame());
    }
  }

  @Override
  public Object getAnimatedValue() {
    return getNormalizedFrame();
  }
  @Override
  public long getDuration() {
    return composition == null ? 0L : (long)composition.getDuration();
  }
  @Override
  public boolean isRunning() {
    return running;
  }

  @Override
  public void setRepeatMode(int mode) {
    super.setRepeatMode(mode);
    if (mode != REVERSE && reversing) {
      reversing = false;
      reverseSpeed();
    }
  }

  public void setMinAndMaxFrames(float minFrame, float maxFrame) {
    if (minFrame > maxFrame) {
      throw new IllegalArgumentException(String.format(
          "minFrame (%s) must be <= maxFrame (%s)", minFrame, maxFrame));
    }
    float compositionMinFrame = composition == null ?
        -Float.MAX_VALUE : composition.getStartFrame();
    float compositionMaxFrame = composition == null ?
        Float.MAX_VALUE : composition.getEndFrame();
    this.minFrame = ImageLoadOptions.clamp(minFrame, compositionMinFrame, compositionMaxFrame);
    this.maxFrame = ImageLoadOptions.clamp(maxFrame, compositionMinFrame, compositionMaxFrame);
    setFrame((int) ImageLoadOptions.clamp(frame, minFrame, maxFrame));
  }

  public void setMinFrame(int minFrame) {
    setMinAndMaxFrames(minFrame, (int) maxFrame);
  }

  public float getMaxFrame() {
    if (composition == null) {
      return 0;
    }
    return maxFrame == Integer.MAX_VALUE ? composition.getEndFrame() : maxFrame;
  }
  public void setMaxFrame(float maxFrame) {
    setMinAndMaxFrames(minFrame, maxFrame);
  }

  /**
   * 开始动画
   */
  public void playAnimation() {
    // running must be true before updateFrameCallback, or nothing is posted. The two resets are
    // explicit because setFrame returns early when the frame already sits at the start bound.
    running = true;
    notifyStart(isReversing());
    setFrame((int) (isReversing() ? getMaxFrame() : getMinFrame()));
    lastFrameTime = 0;
    repeatCount = 0;
    updateFrameCallback();
  }

  public void cancelAnimation() {
    endAnimation();
  }

  public void endAnimation() {
    stopFrameCallback(true);
  }

  public void resumeAnimation() {
    running = true;
    updateFrameCallback();
    lastFrameTime = 0;
    if (isReversing() && getFrame() == getMinFrame()) {
      frame = getMaxFrame();
    } else if (!isReversing() && getFrame() == getMaxFrame()) {
      frame = getMinFrame();
    }
  }

  /**
   * Clears the composition and resets the min and max frame overrides.
   */
  public void clearComposition() {
    composition = null;
    minFrame = -Integer.MAX_VALUE;
    maxFrame = Integer.MAX_VALUE;
  }

  public float getNormalizedFrame() {
    if (composition == null) {
      return 0f;
    }
    return (frame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
  }

  public void stopFrameCallback(boolean running) {
    Choreographer.getInstance().removeFrameCallback(this);
    // With false only the callback is removed and running stays true, which lets
    // updateFrameCallback repost without ending the animation.
    if (running) {
      this.running = false;
    }
  }

  public void updateFrameCallback() {
    if (isRunning()) {
      stopFrameCallback(false);
      Choreographer.getInstance().postFrameCallback(this);
    }
  }

  private float getFrameDuration() {
    if (composition == null) {
      return Float.MAX_VALUE;
    }
    // Nanoseconds per frame at the current speed. The abs keeps the value positive, so doFrame
    // applies the direction itself. A speed of 0 gives infinity, so each tick then moves 0 frames.
    return 1e9f / composition.getFrameRate() / Math.abs(speed);
  }

  public void reverseSpeed() {
    setSpeed(-getSpeed());
  }

  public float getMinFrame() {
    if (composition == null) {
      return 0f;
    }
    return minFrame == -Integer.MAX_VALUE ? composition.getStartFrame() : minFrame;
  }

  public void setComposition(Composition composition) {
    // A first composition keeps any earlier overrides, intersected with its own bounds; a
    // replacement composition resets the window to its full range.
    boolean isNewComposition = this.composition == null;
    this.composition = composition;
    if (isNewComposition) {
      setMinAndMaxFrames(
          (int) Math.max(this.minFrame, composition.getStartFrame()),
          (int) Math.min(this.maxFrame, composition.getEndFrame())
      );
    } else {
      setMinAndMaxFrames(
          (int) composition.getStartFrame(),
          (int) composition.getEndFrame()
      );
    }
    // Zeroing the field first gets past setFrame's equality check, so the saved frame is
    // re-bounded and listeners are notified, unless the saved frame truncates to 0.
    float frame = this.frame;
    this.frame = 0f;
    setFrame((int) frame);
  }

  private boolean isReversing() {
    return getSpeed() < 0;
  }

  public float getFrame() {
    return frame;
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  public float getSpeed() {
    return speed;
  }

  public void setFrame(int frame) {
    // Compares the float field with an int argument, so a frame of 12.4 and a request for 12 count
    // as different.
    if (this.frame == frame) {
      return;
    }
    this.frame = ImageLoadOptions.clamp(frame, getMinFrame(), getMaxFrame());
    lastFrameTime = 0;
    notifyUpdate();
  }

  @Override
  public void cancel() {
    removeListeners();
    endAnimation();
  }

  public void completeAnimation() {
    endAnimation();
    notifyEnd(isReversing());
  }

  private void validateFrame() {
    if(composition == null) {
      return;
    }
    // Compares against the raw fields rather than the getters, so an unset window of
    // ±Integer.MAX_VALUE never throws.
    if (frame < minFrame || frame > maxFrame) {
      throw new IllegalStateException(String.format(
          "Frame must be [%f,%f]. It is %f", minFrame, maxFrame, frame));
    }
  }
}
