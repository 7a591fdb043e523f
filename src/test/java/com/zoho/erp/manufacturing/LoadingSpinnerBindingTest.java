package com.zoho.erp.manufacturing;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;


import app.databinding.LoadingSpinnerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingSpinnerBindingTest {

  @Test
  public void bindsTheInflatedSpinnerLayout() {
    Context context = RuntimeEnvironment.getApplication();
    View root = LayoutInflater.from(context).inflate(R.layout.loading_spinner, null);
    LoadingSpinnerBinding binding = LoadingSpinnerBinding.bind(root);
    assertSame(root, binding.getRoot());
    assertSame(root, binding.contentLayout);
  }

  @Test
  public void bindingALayoutWithoutTheSpinnerNamesTheMissingId() {
    LinearLayout empty = new LinearLayout(RuntimeEnvironment.getApplication());
    NullPointerException e = assertThrows(NullPointerException.class, () -> LoadingSpinnerBinding.bind(empty));
    org.junit.Assert.assertTrue(e.getMessage().endsWith("loading_spinner"));
  }
}
