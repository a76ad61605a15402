/*
 * Runnable that forwards run to the target TaskRunner's runTask method.
 */
package unnamed;

public class RunnableCaller implements Runnable {

  public final TaskRunner target;

  public RunnableCaller(TaskRunner target) {
    this.target = target;
  }

  @Override
  public void run() {
    target.runTask();
  }
  
}
