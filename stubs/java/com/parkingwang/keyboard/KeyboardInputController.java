// Stand-in for the parkingwang plate keyboard: only the members this app calls.
package com.parkingwang.keyboard;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

/** Holds the plate being typed: 7 characters, or 8 for a new-energy plate. */
public class KeyboardInputController {
    private final InputView inputView;
    private final PopupKeyboard keyboard;
    private final Activity activity;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private final char[] chars = new char[8];
    private boolean newEnergy;
    private int selected;
    private ButtonProxyImpl lockTypeProxy;
    private boolean debug;

    KeyboardInputController(InputView inputView, PopupKeyboard keyboard, Activity activity) {
        this.inputView = inputView;
        this.keyboard = keyboard;
        this.activity = activity;
        inputView.setController(this);
        render();
    }

    public KeyboardInputController setDebugEnabled(boolean debug) {
        this.debug = debug;
        return this;
    }

    public KeyboardInputController bindLockTypeProxy(ButtonProxyImpl proxy) {
        lockTypeProxy = proxy;
        proxy.view.setOnClickListener(v -> {
            setNewEnergy(!newEnergy);
            changed();
        });
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    /** A cell of the InputView was clicked. */
    public void select(int index) {
        selected = index;
        render();
        keyboard.show(activity);
    }

    /** Fills the cells from the number (8 characters switch to a new-energy plate) and reports the change. */
    public void updateNumber(String number) {
        if ((number.length() > 7) != newEnergy) {
            setNewEnergy(number.length() > 7);
        }
        for (int i = 0; i < chars.length; i++) {
            chars[i] = i < number.length() ? number.charAt(i) : 0;
        }
        selected = Math.min(number.length(), count() - 1);
        changed();
    }

    int selected() {
        return selected;
    }

    void input(char c) {
        chars[selected] = c;
        if (selected < count() - 1) {
            selected++;
        }
        changed();
    }

    void delete() {
        if (chars[selected] == 0 && selected > 0) {
            selected--;
        }
        chars[selected] = 0;
        changed();
    }

    private int count() {
        return newEnergy ? 8 : 7;
    }

    private void setNewEnergy(boolean value) {
        newEnergy = value;
        if (!value) {
            chars[7] = 0;
            selected = Math.min(selected, 6);
        } else if (chars[6] != 0) {
            selected = 7;
        }
        if (lockTypeProxy != null) {
            lockTypeProxy.onNumberTypeChanged(value);
        }
    }

    private void render() {
        inputView.show(chars, count(), selected);
        keyboard.showKeys(selected);
    }

    private void changed() {
        render();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count(); i++) {
            if (chars[i] != 0) {
                sb.append(chars[i]);
            }
        }
        String number = sb.toString();
        boolean completed = number.length() == count();
        if (debug) {
            Log.d("KeyboardInputController", number + (completed ? " completed" : ""));
        }
        for (OnInputChangedListener listener : listeners) {
            listener.onChanged(number, completed);
        }
        if (completed) {
            for (OnInputChangedListener listener : listeners) {
                listener.onCompleted(number, false);
            }
        }
    }

    /** Makes a button switch between ordinary and new-energy plates. */
    public static class ButtonProxyImpl {
        private final View view;

        public ButtonProxyImpl(View view) {
            this.view = view;
        }

        public void onNumberTypeChanged(boolean isNewEnergyType) {
            view.setSelected(isNewEnergyType);
        }
    }
}
