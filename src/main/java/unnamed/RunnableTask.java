package unnamed;

import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.DebugStringsKt;

public final class RunnableTask extends Task
{
	public final Runnable task;

	public RunnableTask(Runnable task, long time, TaskContext context)
	{
		super(time, context);
		this.task = task;
	}

	@Override
	public void run()
	{
		try
		{
			task.run();
		}
		finally
		{
			// The finally block makes f.t() run even when the task throws.
			f.t();
		}
	}

	@Override
	public String toString()
	{
		return "Task[" + DebugStringsKt.a(this.task) + '@'
			+ DebugStringsKt.b(this.task) + ", " + e + ", " + f + "]";
	}
}
