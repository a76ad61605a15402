/*
 * Contract with one method to run a task and one to finish it.
 */
package unnamed;

public interface TaskRunner {

  void runTask();

  void finishTask();

}
