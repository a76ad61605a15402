package unnamed;

/**
 * A reference to a callable: its owner, name and signature, given by each reference, and the
 * receiver it is bound to, none unless a reference says so. Without reflection it is its own
 * reflected form.
 */
public abstract class CallableRef implements ReflectedCallable {

  public abstract Object getOwner();

  public abstract String getName();

  public abstract String getSignature();

  public Object getBoundReceiver() {
    return null;
  }

  public ReflectedCallable getReflected() {
    return this;
  }

}
