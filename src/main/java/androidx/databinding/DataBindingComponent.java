package androidx.databinding;

/**
 * databinding-runtime refers to this interface but does not ship it (the data binding compiler
 * generates it, with one getter per class that has instance binding adapters; the app has none).
 */
public interface DataBindingComponent {
}
