/*
 * The component that data binding passes to the binding classes. None of the app's binding
 * adapters is an instance method, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
