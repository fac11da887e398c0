package com.rendania.zerocarbon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendania.zerocarbon.BR;
import com.rendania.zerocarbon.R;

/**
 * Binds news_fragment. The progress bar shows while newsResult is loading; the error message and
 * the retry button show when it failed, and a tap on retry calls the callback variable.
 */
public class NewsFragmentBindingImpl extends NewsFragmentBinding implements com.rendania.zerocarbon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound views, found by their binding_N tags; the list has no
        // expression and is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_list, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 to 3 are the progress bar, retry button and
        // error text, and 4 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the newsResult LiveData, local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Each binding_N tag is only needed to find its view, so it is cleared once the view is in
        // its slot.
        this.errorMsg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.retry.setTag(null);
        // Stores this binding on the root view, so the root view can be bound again without
        // another lookup.
        setRootTag(root);
        // listeners
        mCallback1 = new com.rendania.zerocarbon.generated.callback.OnClickListener(this, 1);
        // The first pass is scheduled here. It sets the retry listener and computes the state
        // views from whatever newsResult holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is in both masks of executeBindings, so one full pass redoes the state
                // views and the retry listener. Replacing the flags rather than OR-ing them
                // therefore loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this is true until the first executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the binding unchanged.
        if (BR.newsResult == variableId) {
            setNewsResult((androidx.lifecycle.LiveData<com.rendania.zerocarbon.model.Resource<com.rendania.zerocarbon.model.News>>) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.rendania.zerocarbon.ui.common.RetryCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsResult(@Nullable androidx.lifecycle.LiveData<com.rendania.zerocarbon.model.Resource<com.rendania.zerocarbon.model.News>> NewsResult) {
        // The observer moves from the previous LiveData to this one before it is stored. A null
        // here stops the observing.
        updateLiveDataRegistration(0, NewsResult);
        this.mNewsResult = NewsResult;
        synchronized(this) {
            // 0x1 is in the 0x5 mask, so the next pass recomputes the message and the three
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsResult);
        super.requestRebind();
    }

    /**
     * The click handler reads the callback when the button is tapped, so a new callback needs no
     * rebinding of the views.
     */
    @Override
    public void setCallback(@Nullable com.rendania.zerocarbon.ui.common.RetryCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings, so this pass changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed. Any other id returns false and schedules
                // nothing.
                return onChangeNewsResult((androidx.lifecycle.LiveData<com.rendania.zerocarbon.model.Resource<com.rendania.zerocarbon.model.News>>) object, fieldId);
        }
        return false;
    }

    /**
     * A new value in the observed LiveData arrives with fieldId _all and marks the loading state
     * views dirty.
     */
    private boolean onChangeNewsResult(androidx.lifecycle.LiveData<com.rendania.zerocarbon.model.Resource<com.rendania.zerocarbon.model.News>> NewsResult, int fieldId) {
        // Changes reported for a single property are ignored; only a whole new value counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that lands while views are
            // being set marks new flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rendania.zerocarbon.model.Resource<com.rendania.zerocarbon.model.News> newsResultGetValue = null;
        androidx.lifecycle.LiveData<com.rendania.zerocarbon.model.Resource<com.rendania.zerocarbon.model.News>> newsResult = mNewsResult;
        com.rendania.zerocarbon.model.Status newsResultStatus = null;
        java.lang.String newsResultMessage = null;
        boolean newsResultStatusEqualsStatusLOADING = false;
        boolean newsResultStatusEqualsStatusERROR = false;

        // 0x5 means newsResult changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // (Re)registers the observer, so the LiveData set last is the one being watched.
                updateLiveDataRegistration(0, newsResult);


                // A null LiveData is treated like one with no value: the message is null and all
                // three state views are hidden.
                if (newsResult != null) {
                    // read newsResult.getValue()
                    newsResultGetValue = newsResult.getValue();
                }


                // With no value yet, status and message stay null and every state view is gone.
                if (newsResultGetValue != null) {
                    // read newsResult.getValue().status
                    newsResultStatus = newsResultGetValue.getStatus();
                    // read newsResult.getValue().message
                    newsResultMessage = newsResultGetValue.getMessage();
                }


                // read newsResult.getValue().status == Status.LOADING
                newsResultStatusEqualsStatusLOADING = (newsResultStatus) == (com.rendania.zerocarbon.model.Status.LOADING);
                // read newsResult.getValue().status == Status.ERROR
                newsResultStatusEqualsStatusERROR = (newsResultStatus) == (com.rendania.zerocarbon.model.Status.ERROR);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMsg, newsResultMessage);
            // The error text and the retry button share the ERROR test, so they always show and
            // hide together.
            com.rendania.zerocarbon.binding.BindingAdapters.showHide(this.errorMsg, newsResultStatusEqualsStatusERROR);
            com.rendania.zerocarbon.binding.BindingAdapters.showHide(this.progressBar, newsResultStatusEqualsStatusLOADING);
            com.rendania.zerocarbon.binding.BindingAdapters.showHide(this.retry, newsResultStatusEqualsStatusERROR);
        }
        // The listener object never changes, so it is only set on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.retry.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // callback
        com.rendania.zerocarbon.ui.common.RetryCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The callback is read once into a local. With no callback set, a tap does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsResult
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
