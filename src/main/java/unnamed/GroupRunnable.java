/*
 * Runnable that forwards run to the target TaskRunner's finishTask method.
 */
package unnamed;

public class GroupRunnable implements Runnable {

  public final TaskRunner target;

  public GroupRunnable(TaskRunner target) {
    this.target = target;
  }

  @Override
  public void run() {
    target.finishTask();
  }
  
}
