// Stand-in for libGDX's Android backend (gdx-backend-android): AndroidInput.
// Hands the view's touches to the input processor (on the main thread, as they arrive) and keeps
// the pointer state Gdx.input answers; there are no sensors, keys or text input.
package com.badlogic.gdx.backends.android;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.NativeInputConfiguration;

public class AndroidInput implements Input, View.OnTouchListener {
    private static final int MAX_POINTERS = 20;
    private final AndroidGraphics graphics;
    private final int[] realId = new int[MAX_POINTERS];
    private final int[] touchX = new int[MAX_POINTERS];
    private final int[] touchY = new int[MAX_POINTERS];
    private final int[] deltaX = new int[MAX_POINTERS];
    private final int[] deltaY = new int[MAX_POINTERS];
    private final boolean[] touched = new boolean[MAX_POINTERS];
    private boolean justTouched;
    private long currentEventTime;
    private InputProcessor processor;

    AndroidInput(AndroidGraphics graphics) {
        this.graphics = graphics;
        java.util.Arrays.fill(realId, -1);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        currentEventTime = event.getEventTime() * 1000000L;
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int pointer = freeSlot();
                if (pointer < 0) break;
                realId[pointer] = event.getPointerId(index);
                set(pointer, (int) event.getX(index), (int) event.getY(index), true);
                justTouched = true;
                if (processor != null) processor.touchDown(touchX[pointer], touchY[pointer], pointer, Buttons.LEFT);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int pointer = slotOf(event.getPointerId(i));
                    if (pointer < 0) continue;
                    set(pointer, (int) event.getX(i), (int) event.getY(i), true);
                    if (processor != null) processor.touchDragged(touchX[pointer], touchY[pointer], pointer);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {
                int pointer = slotOf(event.getPointerId(index));
                if (pointer < 0) break;
                realId[pointer] = -1;
                set(pointer, (int) event.getX(index), (int) event.getY(index), false);
                if (processor != null) {
                    if (action == MotionEvent.ACTION_CANCEL) processor.touchCancelled(touchX[pointer], touchY[pointer], pointer, Buttons.LEFT);
                    else processor.touchUp(touchX[pointer], touchY[pointer], pointer, Buttons.LEFT);
                }
                break;
            }
        }
        graphics.requestRendering();
        return true;
    }

    private void set(int pointer, int x, int y, boolean down) {
        deltaX[pointer] = touched[pointer] ? x - touchX[pointer] : 0;
        deltaY[pointer] = touched[pointer] ? y - touchY[pointer] : 0;
        touchX[pointer] = x;
        touchY[pointer] = y;
        touched[pointer] = down;
    }

    private int freeSlot() {
        for (int i = 0; i < MAX_POINTERS; i++) if (realId[i] == -1) return i;
        return -1;
    }

    private int slotOf(int id) {
        for (int i = 0; i < MAX_POINTERS; i++) if (realId[i] == id) return i;
        return -1;
    }

    @Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
    @Override public InputProcessor getInputProcessor() { return processor; }
    @Override public long getCurrentEventTime() { return currentEventTime; }
    @Override public int getMaxPointers() { return MAX_POINTERS; }
    @Override public int getX() { return touchX[0]; }
    @Override public int getX(int pointer) { return touchX[pointer]; }
    @Override public int getDeltaX() { return deltaX[0]; }
    @Override public int getDeltaX(int pointer) { return deltaX[pointer]; }
    @Override public int getY() { return touchY[0]; }
    @Override public int getY(int pointer) { return touchY[pointer]; }
    @Override public int getDeltaY() { return deltaY[0]; }
    @Override public int getDeltaY(int pointer) { return deltaY[pointer]; }
    @Override public boolean isTouched() { for (boolean t : touched) if (t) return true; return false; }
    /**
     * Reading it clears it, whereas the real backend clears it at each frame, so two reads in one
     * frame both see true there but not here.
     */
    @Override public boolean justTouched() { boolean j = justTouched; justTouched = false; return j; }
    @Override public boolean isTouched(int pointer) { return pointer >= 0 && pointer < MAX_POINTERS && touched[pointer]; }
    /**
     * Pressure is 1 or 0 here; the real backend passes on the event's own pressure.
     */
    @Override public float getPressure() { return isTouched(0) ? 1f : 0f; }
    @Override public float getPressure(int pointer) { return isTouched(pointer) ? 1f : 0f; }
    @Override public boolean isButtonPressed(int button) { return button == Buttons.LEFT && isTouched(); }
    /**
     * Always false, as are key queries; the real backend tracks button and key presses.
     */
    @Override public boolean isButtonJustPressed(int button) { return false; }
    @Override public boolean isKeyPressed(int key) { return false; }
    @Override public boolean isKeyJustPressed(int key) { return false; }
    @Override public float getAccelerometerX() { return 0f; }
    @Override public float getAccelerometerY() { return 0f; }
    @Override public float getAccelerometerZ() { return 0f; }
    @Override public float getGyroscopeX() { return 0f; }
    @Override public float getGyroscopeY() { return 0f; }
    @Override public float getGyroscopeZ() { return 0f; }
    /**
     * The listener is told at once that input was canceled; the real backend shows a text input
     * dialog first.
     */
    @Override public void getTextInput(TextInputListener listener, String title, String text, String hint) { listener.canceled(); }
    @Override public void getTextInput(TextInputListener listener, String title, String text, String hint, OnscreenKeyboardType type) { listener.canceled(); }
    @Override public void setOnscreenKeyboardVisible(boolean visible) { }
    @Override public void setOnscreenKeyboardVisible(boolean visible, OnscreenKeyboardType type) { }
    @Override public void openTextInputField(NativeInputConfiguration configuration) { }
    @Override public void setKeyboardHeightObserver(KeyboardHeightObserver observer) { }
    @Override public void vibrate(int milliseconds) { }
    @Override public void vibrate(int milliseconds, boolean fallback) { }
    @Override public void vibrate(int milliseconds, int amplitude, boolean fallback) { }
    @Override public void vibrate(VibrationType vibrationType) { }
    @Override public float getAzimuth() { return 0f; }
    @Override public float getPitch() { return 0f; }
    @Override public float getRoll() { return 0f; }
    @Override public void getRotationMatrix(float[] matrix) { }
    @Override public void setCatchKey(int keycode, boolean catchKey) { }
    @Override public boolean isCatchKey(int keycode) { return false; }
    /**
     * The real backend also reports the sensors and keyboard the device has.
     */
    @Override public boolean isPeripheralAvailable(Peripheral peripheral) { return peripheral == Peripheral.MultitouchScreen; }
    /**
     * Fixed values; the real backend reads the display's rotation and natural orientation.
     */
    @Override public int getRotation() { return 0; }
    @Override public Orientation getNativeOrientation() { return Orientation.Portrait; }
    @Override public void setCursorCatched(boolean catched) { }
    @Override public boolean isCursorCatched() { return false; }
    @Override public void setCursorPosition(int x, int y) { }
}
