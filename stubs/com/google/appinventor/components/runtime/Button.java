// Stand-in for the app builder's component runtime: a button; a tap raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class Button extends AndroidViewComponent {
  private static final int SHAPE_ROUNDED = 1;
  private static final int SHAPE_OVAL = 2;

  private int backgroundColor;
  private int shape;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(form, this, "Click"));
  }

  public void BackgroundColor(int color) {
    backgroundColor = color;
    paint();
  }

  public void FontBold(boolean bold) {
    text().setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public void FontSize(float size) {
    text().setTextSize(size);
  }

  /** 0 default, 1 rounded, 2 oval, 3 square. */
  public void Shape(int shape) {
    this.shape = shape;
    paint();
  }

  public void Text(String text) {
    text().setText(text);
  }

  public void TextColor(int color) {
    text().setTextColor(color);
  }

  private TextView text() {
    return (TextView) view;
  }

  private void paint() {
    GradientDrawable background = new GradientDrawable();
    // With no BackgroundColor call made before, backgroundColor is still 0, so a Shape call alone
    // paints a fully transparent background.
    background.setColor(backgroundColor);
    background.setShape(shape == SHAPE_OVAL ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
    // The rounded corner radius is 10 density-independent pixels, so at density 2.0 it is 20
    // pixels.
    background.setCornerRadius(shape == SHAPE_ROUNDED ? 10 * view.getResources().getDisplayMetrics().density : 0);
    view.setBackground(background);
  }
}
