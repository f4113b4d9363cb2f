package task;

/** Whether the start-up task of the main screen (the ringtone config request) has completed. */
public final class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    private volatile boolean taskCompleted;

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void setTaskCompleted(boolean completed) {
        taskCompleted = completed;
    }

    public boolean isTaskCompleted() {
        return taskCompleted;
    }
}
