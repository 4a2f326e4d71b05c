/*
 * A FlexboxLayout that keeps its direct RadioButton children mutually exclusive. A hierarchy
 * delegate gives each added button an id and attaches a shared checked listener. That listener,
 * check, addView and onFinishInflate each uncheck the previously checked button and record the new
 * id through setCheckedId, which notifies the CheckedChangeListener. The suppressCheckChange flag
 * is raised around programmatic setChecked calls so the listener ignores the events they cause. An
 * initial id can come from the flexCheckedButton attribute.
 */
package io.github.solnetor.flextools;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.IdRes;

public class FlexRadioGroup extends FlexboxLayout {

    // holds the checked id; the selection is empty by default
    private int checkedId = View.NO_ID;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener buttonCheckedListener;
    // when true, buttonCheckedListener discards events
    private boolean suppressCheckChange = false;
    /**
     * Receives every id recorded through setCheckedId, and may be null.
     */
    private FlexRadioGroup.CheckedChangeListener checkedChangeListener;
    /**
     * Installed as the real hierarchy listener; a caller's listener is only stored inside it, so
     * the button wiring is never replaced.
     */
    private FlexRadioGroup.HierarchyChangeDelegate hierarchyDelegate;

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.FlexRadioGroup
                );
        // NO_ID marks the attribute as absent and leaves checkedId at its NO_ID default.
        int id = attributes.getResourceId(
                R.styleable.FlexRadioGroup_flexCheckedButton,
                View.NO_ID
                );
        if (id != View.NO_ID) {
            checkedId = id;
        }
        // The TypedArray must be recycled only after every attribute has been read from it.
        attributes.recycle();

        init();
    }

    public FlexRadioGroup(Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        this.buttonCheckedListener = new FlexRadioGroup.ButtonCheckedListener();
        this.hierarchyDelegate = new FlexRadioGroup.HierarchyChangeDelegate();
        // Calls super because this class's override stores into the delegate; going through it
        // would make the delegate wrap itself and never be installed.
        super.setOnHierarchyChangeListener(this.hierarchyDelegate);
    }

    private void setButtonChecked(int key, boolean checked)
    {
        // A missing id makes findViewById return null, so instanceof fails and the call does
        // nothing; the search also covers nested views.
        View view = this.findViewById(key);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }

    /**
     * Notifies even when the id is unchanged, as onFinishInflate relies on.
     */
    private void setCheckedId(@IdRes int key)
    {
        this.checkedId = key;
        FlexRadioGroup.CheckedChangeListener listener = this.checkedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged2(this, key);
        }

    }

    public void check(@IdRes int key)
    {
        // A repeated id is a no-op, while -1 (NO_ID) always runs. For example, with checkedId 5,
        // check(5) does nothing, but clearCheck on an empty group still reports -1 again.
        if (key == -1 || key != this.checkedId) {
            // Suppressed so the buttons' own callbacks do not report the old and new ids as well.
            this.suppressCheckChange = true;
            if (this.checkedId != -1) {
                this.setButtonChecked(this.checkedId, false);
            }

            if (key != -1) {
                this.setButtonChecked(key, true);
            }

            // The flag is cleared before notifying, so a listener that calls check itself runs
            // normally.
            this.suppressCheckChange = false;
            this.setCheckedId(key);
        }

    }

    public void clearCheck()
    {
        this.check(-1);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        // A button added already checked takes over the selection. Say checkedId is 3 and button 7
        // is added checked: button 3 is unchecked and 7 is recorded.
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                this.suppressCheckChange = true;
                if (this.checkedId != -1) {
                    this.setButtonChecked(this.checkedId, false);
                }

                this.suppressCheckChange = false;
                this.setCheckedId(button.getId());
            }
        }
        // The super call fires onChildViewAdded, which attaches the button listener only after the
        // checked state was handled above.
        super.addView(child, index, params);
    }

    @IdRes
    public int getCheckedRadioButtonId()
    {
        return this.checkedId;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // The constructor runs before any children exist, so an id from XML can only be applied to
        // its button here.
        if (this.checkedId != -1) {
            this.suppressCheckChange = true;
            this.setButtonChecked(this.checkedId, true);
            this.suppressCheckChange = false;
            this.setCheckedId(this.checkedId);
        }

    }

    public void setOnCheckedChangeListener(FlexRadioGroup.CheckedChangeListener listener)
    {
        this.checkedChangeListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener)
    {
        // The caller's listener is kept in the delegate, which calls it after the group's own
        // button wiring.
        this.hierarchyDelegate.delegate = listener;
    }

    public interface CheckedChangeListener {
        void onCheckedChanged2(FlexRadioGroup group, @IdRes int checkedId);
    }

    private class ButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {
        private ButtonCheckedListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Events caused by the group's own setChecked calls are ignored; otherwise unchecking
            // the old button would re-enter and overwrite checkedId. For example, with 3 checked,
            // tapping 7 unchecks 3 silently, then records 7.
            if (!FlexRadioGroup.this.suppressCheckChange) {
                FlexRadioGroup.this.suppressCheckChange = true;
                if (FlexRadioGroup.this.checkedId != -1) {
                    FlexRadioGroup.this.setButtonChecked(FlexRadioGroup.this.checkedId, false);
                }

                FlexRadioGroup.this.suppressCheckChange = false;
                int id = buttonView.getId();
                FlexRadioGroup.this.setCheckedId(id);
            }

        }
    }

    private class HierarchyChangeDelegate implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;

        private HierarchyChangeDelegate() {
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == FlexRadioGroup.this && child instanceof RadioButton) {
                int id = child.getId();
                // A generated unique id lets findViewById and checkedId address buttons declared
                // without one.
                if (id == View.NO_ID) {
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((RadioButton) child).setOnCheckedChangeListener(
                        FlexRadioGroup.this.buttonCheckedListener);
            }
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detaching the listener stops a removed button from changing the group's selection.
            if (parent == FlexRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }

    }
}
