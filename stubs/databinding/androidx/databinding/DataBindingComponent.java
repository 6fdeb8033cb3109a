/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry
 * here serves. The app's layouts bind no adapters, so the component holds nothing: it is only the type
 * that the generated classes pass along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
