package app.injection;

/**
 * Implementations fill in the dependencies of an instance that already exists.
 */
public interface MembersInjector<T>
{
	/**
	 * Injects dependencies into {@code instance}.
	 */
	void injectMembers(T instance);
}
