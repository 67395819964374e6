package f.a;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

public interface c_2 extends LifecycleOwner {

    OnBackPressedDispatcher c();

}
