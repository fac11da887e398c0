/*
 * Binds one news object to a card layout holding three text views. setNews or setVariable stores
 * the object and sets a dirty bit, and a later executeBindings copies the object's content, date
 * and title into those views. mDirtyFlags is a single long guarded by synchronizing on this: bit
 * 0x1 marks a changed news object and bit 0x2 marks a full refresh requested by invalidateAll.
 * executeBindings takes and clears the flags under the lock, then works only from that snapshot.
 */
package com.rendania.zerocarbon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendania.zerocarbon.BR;

public class NewsItemBindingImpl extends NewsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public NewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array. The private
        // constructor below expects the card root at index 0 and the three text views at indices 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were needed only to locate the views while mapping, so they are cleared.
        // setRootTag then links the root view to this binding.
        this.content.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first executeBindings must write all three views even if setNews is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so a full refresh
                // rewrites every view. If no news object is set, each view receives null text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until executeBindings has run
            // at least once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the news variable is accepted; any other id returns false so the caller can report
        // an unknown variable.
        if (BR.news == variableId) {
            setNews((com.rendania.zerocarbon.model.New) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.rendania.zerocarbon.model.New News) {
        this.mNews = News;
        synchronized(this) {
            // The bit is OR-ed in so that a pending 0x2 refresh is kept rather than replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        // notifyPropertyChanged alerts observers of BR.news, and requestRebind schedules
        // executeBindings. Repeated setNews calls before that run collapse into a single rebind
        // that uses the latest object.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an existing news object do
        // not trigger a rebind. Only a new setNews call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setNews that arrives during the view
        // updates sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsContent = null;
        java.lang.String newsDate = null;
        com.rendania.zerocarbon.model.New news = mNews;
        java.lang.String newsTitle = null;

        // The mask covers both bits. After setNews the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // values are read. After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so the values are
        // read as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null news object leaves all three strings null, which clears the text of every
                // view.
                if (news != null) {
                    // read news.content
                    newsContent = news.getContent();
                    // read news.date
                    newsDate = news.getDate();
                    // read news.title
                    newsTitle = news.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, newsContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, newsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
