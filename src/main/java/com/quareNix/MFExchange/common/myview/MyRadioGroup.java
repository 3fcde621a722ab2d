package com.quareNix.MFExchange.common.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * LinearLayout that acts as a radio group whose buttons may sit directly in it or nested inside a
 * child ViewGroup; it tracks a single checked id.
 */
public class MyRadioGroup extends LinearLayout {
    // holds the checked id; the selection is empty by default
    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener checkedChangeCallback;
    // tracks children radio buttons checked state
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    // when true, checkedChangeListener discards events
    private boolean ignoreCheckChanges = false;
    private PassThroughHierarchyListener hierarchyListener;

    public MyRadioGroup(Context context) {
        super(context);
        // Only the code-created group is forced to vertical; the XML constructor keeps the
        // orientation from the attributes.
        setOrientation(VERTICAL);
        init();
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        checkedChangeListener = new CheckedChangeListener();
        hierarchyListener = new PassThroughHierarchyListener();
        // The internal listener has to be installed through super, because the override below only
        // stores a delegate.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        hierarchyListener.delegate = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Re-applies the selection that addView recorded while inflating. The flag stops
        // CheckedChangeListener from treating this programmatic check as a user change.
        if (checkedId != View.NO_ID) {
            // checks the appropriate radio button as requested in the XML file
            ignoreCheckChanges = true;
            setChildChecked(checkedId, true);
            ignoreCheckChanges = false;
            setCheckedId(this.checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            // An already-checked button that is added takes the selection. The flag must be set
            // before the old button is unchecked, or that uncheck would run CheckedChangeListener.
            // The new id is then stored and the callback fires.
            if (button.isChecked()) {
                // already checked
                ignoreCheckChanges = true;
                if (checkedId != View.NO_ID) {
                    setChildChecked(checkedId, false);
                }
                ignoreCheckChanges = false;
                setCheckedId(button.getId());
            }
        } else if(child instanceof ViewGroup){
        	// the radio button may be nested inside the added group
        	RadioButton button = (RadioButton)findRadioButton((ViewGroup)child);
        	// Same rule as for a direct button, applied to the last RadioButton found inside the
        	// group.
        	if (button != null && button.isChecked()) {
                // already checked
                ignoreCheckChanges = true;
                if (checkedId != View.NO_ID) {
                    setChildChecked(checkedId, false);
                }
                ignoreCheckChanges = false;
                setCheckedId(button.getId());
            }
        }

        // The selection is recorded before super.addView, which is where the hierarchy listener
        // attaches the check listener.
        super.addView(child, index, params);
    }

    /**
     * Depth-first over all descendants. Returns the last RadioButton in child order, or null when
     * there is none. With several buttons in one subtree, only that last one is used.
     */
    public RadioButton findRadioButton(ViewGroup parent) {
    	RadioButton radioButton = null;
        int count = parent.getChildCount();
        for (int i=0; i<count; i++) {
        	if(parent.getChildAt(i) instanceof RadioButton){
        		radioButton = (RadioButton) parent.getChildAt(i); 
        	}else if(parent.getChildAt(i) instanceof ViewGroup){
        		RadioButton nested = findRadioButton((ViewGroup)parent.getChildAt(i));
        		if(nested != null){
        			radioButton = nested;
        		}
        	}
        }
        return radioButton ; 
    }
    
    /**
     * <p>Stores the identifier of the checked radio button and notifies
     * the registered callback.</p>
     *
     * @param id the unique id of the checked radio button in this group
     *
     * @see #getCheckedRadioButtonId()
     */
    private void setCheckedId(int id) {
        // The callback fires even when the id is unchanged.
        checkedId = id;
        if (checkedChangeCallback != null) {
        	checkedChangeCallback.onCheckedChanged2(this, checkedId);
        }
    }

    /**
     * findViewById searches the whole subtree, so nested buttons are reached. An id that matches
     * nothing or a non-RadioButton is ignored.
     */
    private void setChildChecked(int id, boolean checked) {
        View view = findViewById(id);
        if(view!=null&&view instanceof RadioButton){
        	((RadioButton)view).setChecked(checked);
        }
    }

    /**
     * <p>Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is -1.</p>
     *
     * @return the unique id of the selected radio button in this group
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeCallback = listener;
    }

    @Override
    public RadioLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioLayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioLayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    /**
     * <p>This set of layout parameters defaults the width and the height of
     * the children to {@link #WRAP_CONTENT} when they are not specified in the
     * XML file. Otherwise, this class uses the value read from the XML file.</p>
     */
    public static class RadioLayoutParams extends LinearLayout.LayoutParams {
        public RadioLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public RadioLayoutParams(int w, int h) {
            super(w, h);
        }

        @Override
        protected void setBaseAttributes(TypedArray a,
                int widthAttr, int heightAttr) {

            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }
    
    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    public interface OnCheckedChangeListener {
        /**
         * <p>Called when the checked radio button has changed.</p>
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        public void onCheckedChanged2(MyRadioGroup group, int checkedId);
    }

    /**
     * Any check-state event not started by the group makes the sending button the selection,
     * without reading isChecked. The previous button is unchecked while events are suppressed, and
     * then the id is stored.
     */
    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (ignoreCheckChanges) {
                return;
            }

            ignoreCheckChanges = true;
            // -1 equals View.NO_ID, the empty selection.
            if (checkedId != -1) {
                setChildChecked(checkedId, false);
            }
            ignoreCheckChanges = false;

            int id  = buttonView.getId();
            setCheckedId(id);
        }
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows the group to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    private class PassThroughHierarchyListener implements
            ViewGroup.OnHierarchyChangeListener {
    	private ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct children are wired. For a child ViewGroup, only the RadioButton returned
            // by findRadioButton gets the listener.
            if (parent == MyRadioGroup.this && child instanceof RadioButton) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // An id is needed so setChildChecked can later find the button with
                    // findViewById; its hashCode is used for that.
                    id = child.hashCode();
                    child.setId(id);
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
            } else if(parent == MyRadioGroup.this && child instanceof ViewGroup){
            	RadioButton button = (RadioButton)findRadioButton((ViewGroup)child);
            	if (button != null) {
            	    int id = button.getId();
            	    if (id == View.NO_ID) {
                        id = button.hashCode();
                        button.setId(id);
                    }
            	    button.setOnCheckedChangeListener(checkedChangeListener);
            	}
            }

            // The user's delegate always runs after the group's own handling.
            if (delegate != null) {
            	delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detaching the listener keeps a removed button from changing this group's selection.
            if (parent == MyRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }else if(parent == MyRadioGroup.this && child instanceof ViewGroup){
            	((RadioButton)findRadioButton((ViewGroup)child)).setOnCheckedChangeListener(null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }
}
