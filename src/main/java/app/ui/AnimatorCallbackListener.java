/*
 * Gives one AnimatorListenerAdapter several behaviours chosen by the kind passed in, casting
 * target to the type that kind expects. Kinds mostly reset state on the target when an animation
 * ends, settle a bottom or side sheet and request layout, restart a follow-up animator, or retint
 * the views of a group of material check boxes at start and end. Only kind 0 reacts to
 * cancellation, only kinds 2, 4 and 6 react to start, and any event without a branch for its kind
 * falls through to the adapter's empty default.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

import app.animator.AnimatorHolder;
import app.checkbox.CheckBoxHolder;
import app.graphics.DrawableUtils;
import app.slide.SlideHolder;
import app.transition.ListenerHost;
import app.view.ViewInflater;
import app.vector.CheckBoxGroup;
import app.widget.DelayedStarter;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    /**
     * Picks the branch in each callback; the same instance may react to several events, as kind 2
     * does at both start and end.
     */
    public final int kind;
    /**
     * Object the callbacks act on, cast per kind; a target of the wrong type fails with a
     * ClassCastException only when the event fires.
     */
    public final Object target;

    public AnimatorCallbackListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionbaroverlaylayout = (ActionBarOverlayLayout) this.target;
                actionbaroverlaylayout.w = null;
                actionbaroverlaylayout.k = false;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionbaroverlaylayout = (ActionBarOverlayLayout) this.target;
                actionbaroverlaylayout.w = null;
                actionbaroverlaylayout.k = false;
                break;
            case 1:
                ((ListenerHost) this.target).finish();
                // Removing itself after finish() means a reused animator will not call finish() on
                // the host again.
                animator.removeListener(this);
                break;
            case 2:
                CheckBoxGroup checkBoxGroup = (CheckBoxGroup) this.target;
                // Iterating a copy of holders keeps the loop unaffected if the tint calls change
                // the group's list.
                for (CheckBoxHolder checkBoxHolder : new ArrayList<CheckBoxHolder>(checkBoxGroup.holders)) {
                    ColorStateList colorStateList = checkBoxHolder.checkBox.o;
                    if (colorStateList != null) {
                        // At end the full ColorStateList is applied, whereas at start only the
                        // single colour for the checkbox's current state is used.
                        DrawableUtils.applyTintList(checkBoxGroup, colorStateList);
                    }
                }
                break;
            case 3:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                break;
            case 5:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.J(5);
                Reference reference = bottomSheetBehavior.U;
                // The view is held by a reference that may already be cleared, so layout is
                // requested only while the referenced view still exists.
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                    break;
                }
                break;
            case 6:
                ViewInflater.fail(this.target);
                throw null;
            case 7:
                AnimatorHolder animatorHolder = (AnimatorHolder) this.target;
                // The stored animator is cleared only if it is the one that just ended, so a newer
                // animator that replaced it is left in place.
                if ((ValueAnimator) animatorHolder.animator == animator) {
                    animatorHolder.animator = null;
                }
                break;
            case 8:
                SlideHolder slideHolder = (SlideHolder) this.target;
                // The view's translation and the holder's offset both go back to 0 once the slide
                // finishes.
                slideHolder.view.setTranslationY(0.0f);
                slideHolder.setOffset(0.0f);
                break;
            case 9:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.x(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    break;
                }
                break;
            case 10:
                DelayedStarter delayedStarter = (DelayedStarter) this.target;
                // prepare() runs before the stored animator starts, so the end of this animation
                // directly chains into the next one.
                delayedStarter.prepare();
                delayedStarter.animator.start();
                break;
            case 11:
                ((ExpandableTransformationBehavior) this.target).b = null;
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                CheckBoxGroup checkBoxGroup = (CheckBoxGroup) this.target;
                for (CheckBoxHolder checkBoxHolder : new ArrayList<CheckBoxHolder>(checkBoxGroup.holders)) {
                    MaterialCheckBox materialCheckBox = checkBoxHolder.checkBox;
                    ColorStateList colorStateList = materialCheckBox.o;
                    if (colorStateList != null) {
                        DrawableUtils.applyTintColor(checkBoxGroup, colorStateList.getColorForState(materialCheckBox.s, colorStateList.getDefaultColor()));
                    }
                }
                break;
            case 4:
                ViewInflater.fail(this.target);
                throw null;
            case 6:
                ViewInflater.fail(this.target);
                throw null;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
