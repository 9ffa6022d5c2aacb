package app.ui.dialogs.crazywheel;

import com.soldalio.colorbynumber.R;

import app.databinding.DialogFragmentCrazyWheelBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the wheel dialog's message, claim button and wheel view from each SpinState emission. Every
 * case ends in a return or an exception, so cases never fall through.
 */
public final class WheelStateObserver implements Observer {
    public final CrazyWheelDialog fragment;

    public WheelStateObserver(CrazyWheelDialog crazyWheelDialog) {
        this.fragment = crazyWheelDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        CrazyWheelDialog crazyWheelDialog = this.fragment;
        CrazyWheelViewModel.SpinState spinState = (CrazyWheelViewModel.SpinState) obj;
        Intrinsics.checkNotNullParameter(crazyWheelDialog, "this$0");
        // A null state maps to -1 and hits default, which leaves every view unchanged.
        switch (spinState == null ? -1 : spinState.ordinal() + 1) {
            // Case 1 starts a spin without touching dim, so the wheel keeps whatever dim state it
            // had; the claim button, now labelled stop, runs StopSpinClickListener.
            case 1:
                // binding is re-read before every call. If it is null at any step, the case ends
                // in an exception and the view changes already made in that case stay.
                DialogFragmentCrazyWheelBinding baseRouletteBinding = crazyWheelDialog.binding;
                if (baseRouletteBinding != null) {
                    baseRouletteBinding.dropAmount.setText(R.string.wheel_of_hints_message);
                    DialogFragmentCrazyWheelBinding baseRouletteBinding2 = crazyWheelDialog.binding;
                    if (baseRouletteBinding2 != null) {
                        baseRouletteBinding2.claimButton.setText(R.string.stop);
                        DialogFragmentCrazyWheelBinding baseRouletteBinding3 = crazyWheelDialog.binding;
                        if (baseRouletteBinding3 != null) {
                            // The listener is set before the spin starts, so a tap during the spin
                            // already reaches onStopClicked.
                            baseRouletteBinding3.claimButton.setOnClickListener(new StopSpinClickListener(crazyWheelDialog));
                            DialogFragmentCrazyWheelBinding baseRouletteBinding4 = crazyWheelDialog.binding;
                            if (baseRouletteBinding4 != null) {
                                baseRouletteBinding4.rouletteWheel.startSpinning();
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
            // Once the listener is cleared, taps on the claim button do nothing until a later
            // state sets one. The message and button texts keep their previous values.
            case 2:
                DialogFragmentCrazyWheelBinding baseRouletteBinding5 = crazyWheelDialog.binding;
                if (baseRouletteBinding5 != null) {
                    baseRouletteBinding5.claimButton.setOnClickListener(null);
                    DialogFragmentCrazyWheelBinding baseRouletteBinding6 = crazyWheelDialog.binding;
                    if (baseRouletteBinding6 != null) {
                        baseRouletteBinding6.rouletteWheel.setDim(false);
                        DialogFragmentCrazyWheelBinding baseRouletteBinding7 = crazyWheelDialog.binding;
                        if (baseRouletteBinding7 != null) {
                            baseRouletteBinding7.rouletteWheel.stopSpinning();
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
                DialogFragmentCrazyWheelBinding baseRouletteBinding8 = crazyWheelDialog.binding;
                if (baseRouletteBinding8 != null) {
                    baseRouletteBinding8.dropAmount.setText(R.string.wheel_of_hints_message_2);
                    DialogFragmentCrazyWheelBinding baseRouletteBinding9 = crazyWheelDialog.binding;
                    if (baseRouletteBinding9 != null) {
                        baseRouletteBinding9.claimButton.setText(R.string.wheel_of_hints_button_text_2);
                        DialogFragmentCrazyWheelBinding baseRouletteBinding10 = crazyWheelDialog.binding;
                        if (baseRouletteBinding10 != null) {
                            baseRouletteBinding10.rouletteWheel.setDim(true);
                            DialogFragmentCrazyWheelBinding baseRouletteBinding11 = crazyWheelDialog.binding;
                            if (baseRouletteBinding11 != null) {
                                baseRouletteBinding11.claimButton.setOnClickListener(new WatchAdClickListener(crazyWheelDialog));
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
                DialogFragmentCrazyWheelBinding baseRouletteBinding12 = crazyWheelDialog.binding;
                if (baseRouletteBinding12 != null) {
                    baseRouletteBinding12.dropAmount.setText(R.string.wheel_of_hints_message);
                    DialogFragmentCrazyWheelBinding baseRouletteBinding13 = crazyWheelDialog.binding;
                    if (baseRouletteBinding13 != null) {
                        baseRouletteBinding13.claimButton.setText(R.string.stop);
                        DialogFragmentCrazyWheelBinding baseRouletteBinding14 = crazyWheelDialog.binding;
                        if (baseRouletteBinding14 != null) {
                            baseRouletteBinding14.rouletteWheel.setDim(false);
                            DialogFragmentCrazyWheelBinding baseRouletteBinding15 = crazyWheelDialog.binding;
                            if (baseRouletteBinding15 != null) {
                                baseRouletteBinding15.claimButton.setOnClickListener(new StopNextSpinClickListener(crazyWheelDialog));
                                DialogFragmentCrazyWheelBinding baseRouletteBinding16 = crazyWheelDialog.binding;
                                if (baseRouletteBinding16 != null) {
                                    baseRouletteBinding16.rouletteWheel.startSpinning();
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
            // Like case 2 but the claim button keeps its current listener, so taps still reach it
            // while the wheel stops.
            case 5:
                DialogFragmentCrazyWheelBinding baseRouletteBinding17 = crazyWheelDialog.binding;
                if (baseRouletteBinding17 != null) {
                    baseRouletteBinding17.rouletteWheel.setDim(false);
                    DialogFragmentCrazyWheelBinding baseRouletteBinding18 = crazyWheelDialog.binding;
                    if (baseRouletteBinding18 != null) {
                        baseRouletteBinding18.rouletteWheel.stopSpinning();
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
                DialogFragmentCrazyWheelBinding baseRouletteBinding19 = crazyWheelDialog.binding;
                if (baseRouletteBinding19 != null) {
                    baseRouletteBinding19.dropAmount.setText(R.string.wheel_of_hints_message_3);
                    DialogFragmentCrazyWheelBinding baseRouletteBinding20 = crazyWheelDialog.binding;
                    if (baseRouletteBinding20 != null) {
                        baseRouletteBinding20.claimButton.setText(R.string.wheel_of_hints_button_text_3);
                        DialogFragmentCrazyWheelBinding baseRouletteBinding21 = crazyWheelDialog.binding;
                        if (baseRouletteBinding21 != null) {
                            baseRouletteBinding21.rouletteWheel.setDim(true);
                            DialogFragmentCrazyWheelBinding baseRouletteBinding22 = crazyWheelDialog.binding;
                            if (baseRouletteBinding22 != null) {
                                baseRouletteBinding22.claimButton.setOnClickListener(new ClaimClickListener(crazyWheelDialog));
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
            default:
                return;
        }
    }
}
