package service;

/**
 * The remote API a request belongs to.
 */
public class ServiceApi {
}
