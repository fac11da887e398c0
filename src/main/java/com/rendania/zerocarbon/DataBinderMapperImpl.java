/*
 * Turns layout ids, root-view tags and variable ids into the app's bindings and their names, for
 * the merged mapper that DataBindingUtil consults. A layout id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks the branch that checks the root
 * tag and builds the matching Impl class. The two nested lookup classes work in the other
 * direction: tag string to layout id, and variable id to its name. The lookups answer 0 or null
 * for anything outside their tables, so an unknown layout is left to another mapper.
 */
package com.rendania.zerocarbon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendania.zerocarbon.databinding.ActivityWeatherFullScreenGraphBindingImpl;
import com.rendania.zerocarbon.databinding.FragmentDashBoardBindingImpl;
import com.rendania.zerocarbon.databinding.FragmentLoginBindingImpl;
import com.rendania.zerocarbon.databinding.NewsFragmentBindingImpl;
import com.rendania.zerocarbon.databinding.NewsItemBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates the binding for each data bound layout of the app. A layout's root carries the tag
 * "layout/<name>_0", which tells which layout the inflated view came from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because a SparseIntArray answers 0 for a missing key, so 0 can only
   * mean a layout not bound here.
   */
  private static final int LAYOUT_ACTIVITYWEATHERFULLSCREENGRAPH = 1;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 2;

  private static final int LAYOUT_FRAGMENTLOGIN = 3;

  private static final int LAYOUT_NEWSFRAGMENT = 4;

  private static final int LAYOUT_NEWSITEM = 5;

  /**
   * Capacity 5 gives one slot to each bound layout put below; keys are R.layout ids and values are
   * the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendania.zerocarbon.R.layout.activity_weather_full_screen_graph, LAYOUT_ACTIVITYWEATHERFULLSCREENGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendania.zerocarbon.R.layout.fragment_dash_board, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendania.zerocarbon.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendania.zerocarbon.R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rendania.zerocarbon.R.layout.news_item, LAYOUT_NEWSITEM);
  }

  /**
   * Returns null for a layout that is not data bound here, so the merged mapper can ask the next
   * mapper. A bound layout whose root tag is missing or names another layout throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.news_item gives 5 (LAYOUT_NEWSITEM) and reaches the news_item case; any
    // layout not put above gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a bound layout with no tag throws
      // RuntimeException, while a tag that names another layout throws IllegalArgumentException in
      // its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEATHERFULLSCREENGRAPH: {
          // Calling equals on the literal means a tag that is not a String just fails the match
          // instead of throwing a ClassCastException.
          if ("layout/activity_weather_full_screen_graph_0".equals(tag)) {
            return new ActivityWeatherFullScreenGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_full_screen_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dash_board_0".equals(tag)) {
            return new FragmentDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENT: {
          if ("layout/news_fragment_0".equals(tag)) {
            return new NewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSITEM: {
          if ("layout/news_item_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Only merge layouts bind several root views, and the app has none, so no layout is found here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it is answered with null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, and no layout has a case here, so a known layout with a tagged
      // first view still ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check above: "layout/news_item_0" gives R.layout.news_item, and null or
    // unknown tags give 0 rather than unboxing a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, such as 2 or 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The framework's own adapters (TextViewBindingAdapter and the rest) come with their mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency; a new base mapper is created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holding the table in a nested class puts off filling it until sKeys is first read, since
     * Java initializes a class on first use.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.callback, "callback");
      sKeys.put(BR.news, "news");
      sKeys.put(BR.newsResult, "newsResult");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same root tags that getDataBinder compares against, so both tables must change
     * together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_weather_full_screen_graph_0", com.rendania.zerocarbon.R.layout.activity_weather_full_screen_graph);
      sKeys.put("layout/fragment_dash_board_0", com.rendania.zerocarbon.R.layout.fragment_dash_board);
      sKeys.put("layout/fragment_login_0", com.rendania.zerocarbon.R.layout.fragment_login);
      sKeys.put("layout/news_fragment_0", com.rendania.zerocarbon.R.layout.news_fragment);
      sKeys.put("layout/news_item_0", com.rendania.zerocarbon.R.layout.news_item);
    }
  }
}
