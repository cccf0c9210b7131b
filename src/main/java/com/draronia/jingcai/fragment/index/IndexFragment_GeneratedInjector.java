package com.draronia.jingcai.fragment.index;

/**
 * Gives IndexFragment its field injections. The caller supplies the fragment instance.
 */
public interface IndexFragment_GeneratedInjector {
  void injectIndexFragment(IndexFragment indexFragment);
}
