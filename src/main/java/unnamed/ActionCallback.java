/*
 * Extends ActivityHost with one method that binds transition data to a lifecycle owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ActionCallback extends ActivityHost {

  void bind(LifecycleOwner owner, StateTransition.TransitionArgs data);
  
}
