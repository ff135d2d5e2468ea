/*
 * Casts its argument to LockBasedStorageManager.g and returns the result of calling invoke on its
 * b member.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public class LazyInvoker implements SingleArgFunction {
  @Override
  public Object invoke(Object p) {
   return ((LockBasedStorageManager.g) p).b.invoke();
  }
}
