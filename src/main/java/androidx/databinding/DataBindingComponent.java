package androidx.databinding;

/**
 * Supplies the instances that non-static binding adapters are called on. The app declares one
 * such adapter class, FragmentBindingAdapters, so one getter is all a component has to provide.
 */
public interface DataBindingComponent {
  /**
   * Any binding that calls a FragmentBindingAdapters method gets the instance from this getter.
   */
  com.rendania.zerocarbon.binding.FragmentBindingAdapters getFragmentBindingAdapters();
}
