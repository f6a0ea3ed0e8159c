/*
 * Wraps a Runnable with a time and context passed to the superclass; run executes it and calls
 * f.t() in finally, even when it throws.
 */
package unnamed;

public final class RunnableTask extends pn1
{
	public final Runnable task;

	public RunnableTask(Runnable task, long time, qn1 context)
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
			f.t();
		}
	}

	@Override
	public String toString()
	{
		return "Task[" + kh1.a(this.task) + '@'
			+ kh1.b(this.task) + ", " + e + ", " + f + "]";
	}
}
