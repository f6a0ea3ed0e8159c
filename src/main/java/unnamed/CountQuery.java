/*
 * BaseDao typed with ResultKey keys and Integer values; it adds nothing of its own.
 */
package unnamed;

public interface CountQuery extends BaseDao<ResultKey, Integer> {
	}
