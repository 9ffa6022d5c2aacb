/*
 * Updates the crazy wheel dialog's screen for each spin state it observes. onChanged maps the
 * state's enum position to one of six branches. Each branch sets some of these: the message text,
 * the claim button's label and click handler, the wheel's dim flag, and whether the wheel starts
 * or stops spinning. Every branch works through the dialog's binding field and re-reads it before
 * each step, so values may only arrive while that binding is set. The click listeners created here
 * receive the same dialog, and a null state or a position above six changes nothing.
 */
package app.ui.dialogs.crazywheel;

import com.soldalio.colorbynumber.R;

import app.databinding.DialogFragmentCrazyWheelBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class WheelStateObserver implements Observer {
    /**
     * The dialog whose binding every branch edits; it is also handed to each click listener
     * created below, so they all act on this same dialog.
     */
    public final CrazyWheelDialog fragment;

    public WheelStateObserver(CrazyWheelDialog crazyWheelDialog) {
        this.fragment = crazyWheelDialog;
    }

    /**
     * Every case ends in a return or a throw, so no case falls through into the next, and a single
     * value applies only one branch's changes.
     */
    @Override
    public final void onChanged(Object obj) {
        CrazyWheelDialog crazyWheelDialog = this.fragment;
        // The cast lets null through, and the switch sends it to default; a value of another type
        // throws ClassCastException here instead.
        CrazyWheelViewModel.SpinState spinState = (CrazyWheelViewModel.SpinState) obj;
        Intrinsics.checkNotNullParameter(crazyWheelDialog, "this$0");
        // Branches follow ordinal() + 1, so case numbers track the declaration order of the
        // SpinState constants: the first constant runs case 1 and the third runs case 3.
        // Reordering or inserting constants moves states onto other branches, and null maps to -1,
        // which reaches default.
        switch (spinState == null ? -1 : spinState.ordinal() + 1) {
            // Case 1 starts a spin without touching dim, so the wheel keeps whatever dim state it
            // had; the claim button, now labelled stop, runs StopSpinClickListener.
            case 1:
                // When binding is null, this first check throws an uninitialized-property
                // exception naming binding before any view is changed; each later check repeats
                // the same guard for the next access.
                DialogFragmentCrazyWheelBinding binding = crazyWheelDialog.binding;
                if (binding != null) {
                    binding.dropAmount.setText(R.string.wheel_of_hints_message);
                    DialogFragmentCrazyWheelBinding binding2 = crazyWheelDialog.binding;
                    if (binding2 != null) {
                        binding2.claimButton.setText(R.string.stop);
                        DialogFragmentCrazyWheelBinding binding3 = crazyWheelDialog.binding;
                        if (binding3 != null) {
                            // A new StopSpinClickListener is created on each emission and replaces
                            // the button's earlier handler, since a view keeps only one click
                            // listener.
                            binding3.claimButton.setOnClickListener(new StopSpinClickListener(crazyWheelDialog));
                            DialogFragmentCrazyWheelBinding binding4 = crazyWheelDialog.binding;
                            if (binding4 != null) {
                                binding4.rouletteWheel.startSpinning();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Stops the wheel and keeps the message and button text as they were; only the click
            // handler and the dim flag change alongside the stop.
            case 2:
                DialogFragmentCrazyWheelBinding binding5 = crazyWheelDialog.binding;
                if (binding5 != null) {
                    // Because the listener is cleared first, taps on the claim button do nothing
                    // from here until a later state installs a new handler.
                    binding5.claimButton.setOnClickListener(null);
                    DialogFragmentCrazyWheelBinding binding6 = crazyWheelDialog.binding;
                    if (binding6 != null) {
                        // Undims regardless of the previous state, so the wheel always settles
                        // undimmed.
                        binding6.rouletteWheel.setDim(false);
                        DialogFragmentCrazyWheelBinding binding7 = crazyWheelDialog.binding;
                        if (binding7 != null) {
                            binding7.rouletteWheel.stopSpinning();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // After this dimmed result the claim button switches to WatchAdClickListener, which
            // acts only when a rewarded ad is loaded.
            case 3:
                // Neither starts nor stops the wheel, so its spinning is left as the earlier state
                // set it; only the text, dim flag and handler change.
                DialogFragmentCrazyWheelBinding binding8 = crazyWheelDialog.binding;
                if (binding8 != null) {
                    binding8.dropAmount.setText(R.string.wheel_of_hints_message_2);
                    DialogFragmentCrazyWheelBinding binding9 = crazyWheelDialog.binding;
                    if (binding9 != null) {
                        binding9.claimButton.setText(R.string.wheel_of_hints_button_text_2);
                        DialogFragmentCrazyWheelBinding binding10 = crazyWheelDialog.binding;
                        if (binding10 != null) {
                            binding10.rouletteWheel.setDim(true);
                            DialogFragmentCrazyWheelBinding binding11 = crazyWheelDialog.binding;
                            if (binding11 != null) {
                                binding11.claimButton.setOnClickListener(new WatchAdClickListener(crazyWheelDialog));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Like case 1 but undims the wheel first and installs StopNextSpinClickListener, which
            // makes the same onStopClicked call as StopSpinClickListener.
            case 4:
                DialogFragmentCrazyWheelBinding binding12 = crazyWheelDialog.binding;
                if (binding12 != null) {
                    // The message and button text use the same resources as case 1, so the two
                    // spin states look alike apart from the dim flag.
                    binding12.dropAmount.setText(R.string.wheel_of_hints_message);
                    DialogFragmentCrazyWheelBinding binding13 = crazyWheelDialog.binding;
                    if (binding13 != null) {
                        binding13.claimButton.setText(R.string.stop);
                        DialogFragmentCrazyWheelBinding binding14 = crazyWheelDialog.binding;
                        if (binding14 != null) {
                            binding14.rouletteWheel.setDim(false);
                            DialogFragmentCrazyWheelBinding binding15 = crazyWheelDialog.binding;
                            if (binding15 != null) {
                                binding15.claimButton.setOnClickListener(new StopNextSpinClickListener(crazyWheelDialog));
                                DialogFragmentCrazyWheelBinding binding16 = crazyWheelDialog.binding;
                                if (binding16 != null) {
                                    binding16.rouletteWheel.startSpinning();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Undims and stops as case 2 does, but leaves the claim button's text and click
            // listener untouched, so the handler set last stays attached while the wheel stops.
            case 5:
                DialogFragmentCrazyWheelBinding binding17 = crazyWheelDialog.binding;
                if (binding17 != null) {
                    binding17.rouletteWheel.setDim(false);
                    DialogFragmentCrazyWheelBinding binding18 = crazyWheelDialog.binding;
                    if (binding18 != null) {
                        binding18.rouletteWheel.stopSpinning();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Last dimmed message; the claim button gets ClaimClickListener, whose only action is
            // dismiss() on this dialog.
            case 6:
                // Shaped like case 3 with the third message and button text; again the wheel's
                // spin is not changed.
                DialogFragmentCrazyWheelBinding binding19 = crazyWheelDialog.binding;
                if (binding19 != null) {
                    binding19.dropAmount.setText(R.string.wheel_of_hints_message_3);
                    DialogFragmentCrazyWheelBinding binding20 = crazyWheelDialog.binding;
                    if (binding20 != null) {
                        binding20.claimButton.setText(R.string.wheel_of_hints_button_text_3);
                        DialogFragmentCrazyWheelBinding binding21 = crazyWheelDialog.binding;
                        if (binding21 != null) {
                            binding21.rouletteWheel.setDim(true);
                            DialogFragmentCrazyWheelBinding binding22 = crazyWheelDialog.binding;
                            if (binding22 != null) {
                                // A new ClaimClickListener is created on each emission and
                                // replaces the button's previous handler.
                                binding22.claimButton.setOnClickListener(new ClaimClickListener(crazyWheelDialog));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Reached by null and by any position above six; it returns without reading binding,
            // so these states neither throw nor change the screen.
            default:
                return;
        }
    }
}
