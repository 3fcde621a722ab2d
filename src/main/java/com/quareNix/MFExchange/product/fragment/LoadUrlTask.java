/*
 * Runnable that WebFragment posts with a delay. When it runs, it reads owner.webView at that
 * moment and loads the captured URL into it.
 */
package com.quareNix.MFExchange.product.fragment;

class LoadUrlTask implements Runnable {
    final WebFragment owner;
    final String url;

  LoadUrlTask(WebFragment owner, String url) {
    this.owner = owner;
    this.url = url;
  }


  @Override
  public void run() {
      owner.webView.loadUrl(url);
  }
}
