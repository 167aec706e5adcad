// Stand-in for the data-binding runtime (com.android.databinding:library): only the members this app calls.
// The layout-to-binding lookup is the app's generated android.databinding.DataBinderMapper, found at run time.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DataBindingUtil {
    private static Object sMapper;
    private static Method sGetDataBinder;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), contentView, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        try {
            return (T) mapperMethod().invoke(sMapper, bindingComponent, root, layoutId);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no generated DataBinderMapper", e);
        }
    }

    private static synchronized Method mapperMethod() throws ReflectiveOperationException {
        if (sGetDataBinder == null) {
            Class<?> mapper = Class.forName("android.databinding.DataBinderMapper");
            Constructor<?> constructor = mapper.getDeclaredConstructor();
            constructor.setAccessible(true);
            sMapper = constructor.newInstance();
            sGetDataBinder = mapper.getMethod("getDataBinder", DataBindingComponent.class, View.class, int.class);
            sGetDataBinder.setAccessible(true);
        }
        return sGetDataBinder;
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        // The library binds a layout that adds several root views through the mapper's multi-view
        // form; this stub throws instead.
        if (added != 1) {
            throw new IllegalStateException("expected one root view from the layout, got " + added);
        }
        return bind(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
    }
}
