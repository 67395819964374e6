package f.a;

import androidx.activity.OnBackPressedDispatcher;

import f.m.l;

public interface c_2 extends l {

    OnBackPressedDispatcher c();

}
